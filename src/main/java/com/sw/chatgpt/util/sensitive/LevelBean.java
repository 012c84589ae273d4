package com.sw.chatgpt.util.sensitive;

/**
 * The result of a check: isFlag when a word was found, level "1" to "4" (empty when none).
 */
public class LevelBean {
    private final boolean isFlag;
    private final String level;

    /**
     * Immutable; SensitiveWordUtil.contains builds one for each check.
     */
    public LevelBean(boolean isFlag, String level) {
        this.isFlag = isFlag;
        this.level = level;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public String getLevel() {
        return level;
    }
}
