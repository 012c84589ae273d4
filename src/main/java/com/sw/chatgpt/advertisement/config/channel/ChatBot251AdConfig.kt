/*
 * Returns a hard-coded string from every AdConfig getter, covering GroMore, TopOn and Applog
 * identifiers. Nothing is stored or derived, so results never change between calls and the getters
 * need no particular order.
 */
package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * There are no fields here; each override is a single return statement, and that literal is the
 * whole configuration for that key.
 */
class ChatBot251AdConfig : AdConfig() {
    override fun getGroMoreDefaultCsjSplash(): String {
        return ""
    }

    /**
     * This is the only getter here with a non-empty literal; the sixteen remaining ones return the
     * empty string.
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
