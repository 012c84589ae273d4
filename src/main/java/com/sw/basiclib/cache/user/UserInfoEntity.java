/*
 * An immutable account record: every field is final and set once by the constructor, and there are
 * only getters. SpUser stores it as JSON and decodes a new copy on each read, so changing it means
 * building a new object and saving it.
 */
package com.sw.basiclib.cache.user;

/**
 * The signed-in account as the login answer gives it; type 3 is a guest.
 */
public class UserInfoEntity {
    private final String wxId;
    private final String name;
    private final String imgUrl;
    private final String appId;
    /**
     * This class gives no meaning to any other value.
     */
    private final int type;
    private final int wordCount;
    private final int status;
    /**
     * Kept as the string given, with no date parsing here.
     */
    private final String outDate;
    private final int countLimit;
    /**
     * A long, unlike the int counters; the fallback account in SpUser uses 0L.
     */
    private final long userId;

    public UserInfoEntity(String wxId, String name, String imgUrl, String appId, int type, int wordCount,
                          int status, String outDate, int countLimit, long userId) {
        this.wxId = wxId;
        this.name = name;
        this.imgUrl = imgUrl;
        this.appId = appId;
        this.type = type;
        this.wordCount = wordCount;
        this.status = status;
        this.outDate = outDate;
        this.countLimit = countLimit;
        this.userId = userId;
    }

    public String getWxId() {
        return wxId;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getAppId() {
        return appId;
    }

    public int getType() {
        return type;
    }

    public int getWordCount() {
        return wordCount;
    }

    public int getStatus() {
        return status;
    }

    public String getOutDate() {
        return outDate;
    }

    public int getCountLimit() {
        return countLimit;
    }

    public long getUserId() {
        return userId;
    }
}
