package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * Channel config with every id empty except groMoreAppId. Each getter returns a constant, so the
 * values stay fixed at runtime and changing one means editing this class.
 */
class ChatMossAdConfig : AdConfig() {
    override val applogAppID: String
        get() = ""
    override val groMoreDefaultCsjSplash: String
        get() = ""
    /**广告AppID***/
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
     * Every TopOn value from here down is empty, including the default splash config string.
     */
    override val topOnAppId: String
        get() = ""

    override val topOnAppKey: String
        get() = ""

    // 开屏
    override val topOnSplash: String
        get() = ""

    // 激励视频
    override val topOnRewardVideo: String
        get() = ""

    // 信息流
    override val topOnInfoFlow: String
        get() = ""

    // 插屏
    override val topOnInsert: String
        get() = ""

    // Banner
    override val topOnBanner: String
        get() = ""

    // 激励插全屏
    override val topOnRewardFullInsert: String
        get() = ""

    // 开屏默认
    override val topOnDefaultSplashConfig: String
        get() = ""
}
