package com.sw.chatgpt.bean;

/**
 * One event of a streamed answer: start carries the message id in message, later events the text;
 * resultMsg / resultCode end the stream with a notice. sensitive is read both as a field and as
 * isSensitive().
 */
public class StreamTextBean {
    public boolean start;
    public boolean end;
    public String message;
    public String resultMsg;
    public int resultCode;
    public boolean sensitive;

    /**
     * Returns the same value as the public field; both forms are in use.
     */
    public boolean isSensitive() {
        return sensitive;
    }

    public void setSensitive(boolean sensitive) {
        this.sensitive = sensitive;
    }
}
