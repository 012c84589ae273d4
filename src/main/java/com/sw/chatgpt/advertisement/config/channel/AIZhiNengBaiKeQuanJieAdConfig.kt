/*
 * Gives AdConfig one fixed set of ad identifiers for GroMore slots, TopOn slots and the Applog app
 * ID. Each getter returns a literal String, and the class holds no state, so calls may come in any
 * order or from any thread.
 */
package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * To change a value, edit the literal in its method body, because no field or constructor supplies
 * the identifiers.
 */
class AIZhiNengBaiKeQuanJieAdConfig : AdConfig() {
    override fun getGroMoreDefaultCsjSplash(): String {
        return ""
    }

    /**
     * Only this literal is non-empty; the other sixteen getters in this class return the empty
     * string.
     */
    override fun getGroMoreAppId(): String {
        return "1"
    }

    override fun getGroMoreSplash(): String {
        return ""
    }

    override fun getGroMoreRewardVideo(): String {
        return ""
    }

    override fun getGroMoreInfoFlow(): String {
        return ""
    }

    override fun getGroMoreNewInsert(): String {
        return ""
    }

    override fun getGroMoreBanner(): String {
        return ""
    }

    override fun getTopOnDefaultSplashConfig(): String {
        return ""
    }

    override fun getTopOnAppId(): String {
        return ""
    }

    override fun getTopOnAppKey(): String {
        return ""
    }

    override fun getTopOnSplash(): String {
        return ""
    }

    override fun getTopOnRewardVideo(): String {
        return ""
    }

    override fun getTopOnInfoFlow(): String {
        return ""
    }

    override fun getTopOnInsert(): String {
        return ""
    }

    override fun getTopOnBanner(): String {
        return ""
    }

    override fun getTopOnRewardFullInsert(): String {
        return ""
    }

    override fun getApplogAppID(): String {
        return ""
    }
}
