package com.sw.chatgpt.bean;

/**
 * The answer to a violation report: the account's count and silence window, with the reported
 * level (type) and words.
 */
public class ViolationInfoBean {
    private int violationCount;
    /**
     * The window's start and end are kept as the server's text, unparsed.
     */
    private String violationStartTime;
    private String violationEndTime;
    private boolean silence;
    private String type;
    private String word;
    private String answer;

    public int getViolationCount() {
        return violationCount;
    }

    public String getViolationStartTime() {
        return violationStartTime;
    }

    public String getViolationEndTime() {
        return violationEndTime;
    }

    /**
     * Named getSilence, not isSilence; callers use this name.
     */
    public boolean getSilence() {
        return silence;
    }

    public String getAnswer() {
        return answer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
