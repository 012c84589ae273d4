package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * Channel config with every id empty except groMoreAppId. All getters return constants, so nothing
 * here changes at runtime.
 */
class ChatZhiNaoAdConfig : AdConfig() {
    override val applogAppID: String
        get() = ""
    override val groMoreDefaultCsjSplash: String
        get() = ""
    /**
     * Same "1" as the other channels; the groMore slot ids below stay empty.
     */
    override val groMoreAppId: String
        get() = "1"

    override val groMoreSplash: String
        get() = ""
    override val groMoreRewardVideo: String
        get() = ""
    override val groMoreInfoFlow: String
        get() = ""
    override val groMoreNewInsert: String
        get() = ""
    override val groMoreBanner: String
        get() = ""
    /**
     * Every TopOn id and key from here down is empty for this channel.
     */
    override val topOnAppId: String
        get() = ""
    override val topOnAppKey: String
        get() = ""
    override val topOnSplash: String
        get() = ""
    override val topOnRewardVideo: String
        get() = ""
    override val topOnInfoFlow: String
        get() = ""
    override val topOnInsert: String
        get() = ""
    override val topOnBanner: String
        get() = ""
    override val topOnRewardFullInsert: String
        get() = ""
    override val topOnDefaultSplashConfig: String
        get() = ""
}
