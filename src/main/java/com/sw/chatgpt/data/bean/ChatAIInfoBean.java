package com.sw.chatgpt.data.bean;

/**
 * A row of the chat tab, in the conversation of one portrait; check / showCheck are the list's
 * selection state.
 */
public class ChatAIInfoBean extends AiInfoBean {
    /**
     * check and showCheck have no columns and are false after a reload.
     */
    private boolean check;
    private boolean showCheck;

    /**
     * id is -1 and type 1 (text) for every new row; the database gives the row its key.
     */
    public ChatAIInfoBean(boolean showAd, int id, int type, int portraitId, boolean isAi, String content,
                          boolean thinking, String question, boolean canSpeaking) {
        // id and type are dropped. portraitId becomes the conversation id.
        super(showAd, portraitId, isAi, content, thinking, question, canSpeaking);
    }

    public int getPortraitId() {
        return getId();
    }

    public void setPortraitId(int portraitId) {
        setId(portraitId);
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isShowCheck() {
        return showCheck;
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }
}
