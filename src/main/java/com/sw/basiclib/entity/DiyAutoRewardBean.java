/*
 * A reward ad slot: its id, which has a getter only, and a cache time that callers can both read
 * and overwrite.
 */
package com.sw.basiclib.entity;

/**
 * 自定义缓存时长的激励广告位(OpenAdBean.adList)
 */
public class DiyAutoRewardBean {

    private String posId;

    /**
     * 缓存时长,播放后重置为0
     */
    private int cacheTime;

    public String getPosId() {
        return posId;
    }

    public int getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(int cacheTime) {
        this.cacheTime = cacheTime;
    }
}
