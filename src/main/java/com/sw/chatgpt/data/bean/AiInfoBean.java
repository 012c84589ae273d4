/*
 * Mutable state of one chat row, saved by AiInfoDatabase. Every field except showAd and speaking
 * has a column there, and rowId is held in _id. chatId and sensitiveWord start as empty strings,
 * while content and question are whatever the constructor receives. showAd is final, so only the
 * constructor sets it.
 */
package com.sw.chatgpt.data.bean;

/**
 * A stored chat row, shared by the four chat screens: id is the conversation (portrait, assistant,
 * tool or painter id), rowId the database key. thinking, sensitive and speaking are read both as
 * fields and through isX() / setX().
 */
public class AiInfoBean {
    private final boolean showAd;
    /**
     * Stays -1 until the database assigns a key on insert; an update matches no row while it is
     * -1.
     */
    private long rowId = -1;
    private int id;
    private boolean isAi;
    private String content;
    private String question;
    public boolean thinking;
    private boolean canSpeaking;
    private String chatId = "";
    public boolean sensitive;
    private int sensitiveType;
    private String sensitiveWord = "";
    /**
     * Has no column, so a row read back from the database always starts with speaking false.
     */
    public boolean speaking;
    private int satisfactionStatus;

    /**
     * The argument order puts thinking before question and canSpeaking last; subclasses pass these
     * arguments by position.
     */
    public AiInfoBean(boolean showAd, int id, boolean isAi, String content, boolean thinking, String question, boolean canSpeaking) {
        this.showAd = showAd;
        this.id = id;
        this.isAi = isAi;
        this.content = content;
        this.thinking = thinking;
        this.question = question;
        this.canSpeaking = canSpeaking;
    }

    public boolean isShowAd() {
        return showAd;
    }

    public long getRowId() {
        return rowId;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Kotlin reads this getter as the property isAi, as AiInfoDatabase does.
     */
    public boolean isAi() {
        return isAi;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public boolean isThinking() {
        return thinking;
    }

    public void setThinking(boolean thinking) {
        this.thinking = thinking;
    }

    /**
     * Named get instead of is, so Kotlin reads it as the property canSpeaking.
     */
    public boolean getCanSpeaking() {
        return canSpeaking;
    }

    public void setCanSpeaking(boolean canSpeaking) {
        this.canSpeaking = canSpeaking;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public boolean isSensitive() {
        return sensitive;
    }

    public void setSensitive(boolean sensitive) {
        this.sensitive = sensitive;
    }

    public int getSensitiveType() {
        return sensitiveType;
    }

    public void setSensitiveType(int sensitiveType) {
        this.sensitiveType = sensitiveType;
    }

    public String getSensitiveWord() {
        return sensitiveWord;
    }

    public void setSensitiveWord(String sensitiveWord) {
        this.sensitiveWord = sensitiveWord;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void setSpeaking(boolean speaking) {
        this.speaking = speaking;
    }

    public int getSatisfactionStatus() {
        return satisfactionStatus;
    }

    public void setSatisfactionStatus(int satisfactionStatus) {
        this.satisfactionStatus = satisfactionStatus;
    }
}
