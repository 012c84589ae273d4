/*
 * Provides the ad identifiers for the APP.AIBaiKeXiaoNengShou channel.
 * `AdConfigManager.getInstance` creates one of these for that value, and the caller then reads
 * identifiers through the overrides below. Each override returns a constant string, and the class
 * keeps no state.
 */
package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

class AIBaiKeXiaoNengShouAdConfig : AdConfig() {

    override fun getGroMoreDefaultCsjSplash(): String {
        return ""
    }

    /**
     * Only this getter returns a non-empty value. All the GroMore and TopOn slot getters, and
     * `getApplogAppID`, return an empty string.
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
        return "" // 激励视频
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
        return "" // 插屏视频
    }

    override fun getApplogAppID(): String {
        return ""
    }

}
