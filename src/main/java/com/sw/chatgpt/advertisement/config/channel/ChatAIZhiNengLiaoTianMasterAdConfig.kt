/*
 * Implements each AdConfig getter as a constant String for GroMore ad slots, TopOn ad slots and
 * the Applog app ID. The class keeps no state, so any getter may be called at any time and always
 * returns the same literal.
 */
package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * Each identifier is fixed in its method body rather than in a field, so one value can be changed
 * without affecting the others.
 */
class ChatAIZhiNengLiaoTianMasterAdConfig : AdConfig() {
    override fun getGroMoreDefaultCsjSplash(): String {
        return ""
    }

    /**
     * This is the one non-empty literal in the class; all sixteen other overrides return the empty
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
