package com.sw.chatgpt.core.user.bean;

/**
 * How many good-review rewards the user has had.
 */
public class ChatPraiseRecordBean {
    /**
     * Has no setter. It stays 0 unless the response fills it.
     */
    private int count;

    public int getCount() {
        return count;
    }
}
