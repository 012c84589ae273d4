package com.sw.basiclib.advertisement.config;

/**
 * Ad ids of a channel, as Java getters: the channel configs override them as getX() functions,
 * Kotlin callers read them both as properties and as getX(). Every id starts empty, and with
 * empty ids initOpenTopOnByPosId leaves its choice unchanged.
 */
public class BaseAdConfig {

    /**
     * Each getter returns an empty string, never null, so callers should test emptiness rather
     * than null.
     */
    public String getGroMoreDefaultCsjSplash() {
        return "";
    }

    public String getGroMoreAppId() {
        return "";
    }

    public String getGroMoreSplash() {
        return "";
    }

    public String getGroMoreRewardVideo() {
        return "";
    }

    public String getGroMoreInfoFlow() {
        return "";
    }

    public String getGroMoreNewInsert() {
        return "";
    }

    public String getGroMoreBanner() {
        return "";
    }

    /**
     * The TopOn ids follow. Besides the GroMore-style set, they add an app key and
     * getTopOnRewardFullInsert.
     */
    public String getTopOnDefaultSplashConfig() {
        return "";
    }

    public String getTopOnAppId() {
        return "";
    }

    public String getTopOnAppKey() {
        return "";
    }

    public String getTopOnSplash() {
        return "";
    }

    public String getTopOnRewardVideo() {
        return "";
    }

    public String getTopOnInfoFlow() {
        return "";
    }

    public String getTopOnInsert() {
        return "";
    }

    public String getTopOnBanner() {
        return "";
    }

    public String getTopOnRewardFullInsert() {
        return "";
    }

    public String getApplogAppID() {
        return "";
    }
}
