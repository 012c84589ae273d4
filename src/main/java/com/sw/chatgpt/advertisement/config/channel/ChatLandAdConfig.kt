package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * Channel config where every id is empty except groMoreAppId, so no TopOn or groMore slot id is
 * supplied by this channel.
 */
class ChatLandAdConfig : AdConfig() {
    override val applogAppID: String
        get() = ""
    override val groMoreDefaultCsjSplash: String
        get() = ""
    /**
     * Same "1" as the other channels; changing it here affects only this channel.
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
     * TopOn app id and key are both empty here, and so is every TopOn slot id below.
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
