/*
 * Read-only carrier of an ad revenue report: cpm and adn as strings, a first-open flag, user value
 * and user type as ints, and the AdType. With no setters, its fields can only be filled from
 * outside the class.
 */
package com.sw.basiclib.entity;

import com.sw.basiclib.advertisement.base.AdType;

/**
 * 广告收益上报信息
 */
public class RewardInfoBean {

    private String cpm;

    private String adn;

    private boolean firstOpenApp;

    private int userValue;

    private AdType adType;

    private int userType;

    public String getCpm() {
        return cpm;
    }

    public String getAdn() {
        return adn;
    }

    public boolean getFirstOpenApp() {
        return firstOpenApp;
    }

    public int getUserValue() {
        return userValue;
    }

    public AdType getAdType() {
        return adType;
    }

    public int getUserType() {
        return userType;
    }
}
