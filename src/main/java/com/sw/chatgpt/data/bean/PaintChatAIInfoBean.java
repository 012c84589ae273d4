package com.sw.chatgpt.data.bean;

/**
 * A row of the painter's chat; id is the painter. answer is the painter's text, imgUrl the
 * finished picture, status the drawing's state (3 done).
 */
public class PaintChatAIInfoBean extends AiInfoBean {
    /**
     * No setter. It is fixed at construction, also when a row is read back.
     */
    private String answer;
    private String imgUrl = "";
    private int status;

    public PaintChatAIInfoBean(boolean showAd, int id, boolean isAi, String content, String answer,
                               boolean thinking, String question) {
        // canSpeaking is always true for painter rows.
        super(showAd, id, isAi, content, thinking, question, true);
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
