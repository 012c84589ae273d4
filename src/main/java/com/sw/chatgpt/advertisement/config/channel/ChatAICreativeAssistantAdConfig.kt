/*
 * Supplies AdConfig with a fixed literal for each GroMore slot, each TopOn slot and the Applog app
 * ID. With no fields and no logic, each call yields the same string regardless of order or thread.
 */
package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * The class has no constructor parameters or properties, so its identifiers live only in the
 * literal returned by each override.
 */
class ChatAICreativeAssistantAdConfig : AdConfig() {
    override fun getGroMoreDefaultCsjSplash(): String {
        return ""
    }

    /**
     * Only this getter returns a non-empty string; the other sixteen overrides in this class
     * return the empty string.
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
