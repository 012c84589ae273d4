package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * Channel config with every id empty except groMoreAppId. Each TopOn slot is named by a comment,
 * but its value is empty here.
 */
class MChatBotAdConfig : AdConfig() {
    override val applogAppID: String
        get() = ""
    override val groMoreDefaultCsjSplash: String
        get() = ""
    /**
     * Same "1" as the other channels; the groMore slot ids below stay empty.
     */
    override val groMoreAppId:String
        get() = "1"

    override val groMoreSplash:String
        get() = ""

    override val groMoreRewardVideo:String
        get() = ""

    override val groMoreInfoFlow:String
        get() = ""

    override val groMoreNewInsert:String
        get() = ""

    override val groMoreBanner:String
        get() = ""

    /**
     * TopOn app id, key and every slot id from here down are empty strings.
     */
    override val topOnAppId:String
        get() = ""

    override val topOnAppKey:String
        get() = ""

    override // 启动页广告
    val topOnSplash:String
        get() = ""

    override  // 激励视频
    val topOnRewardVideo:String
        get() = ""

    override // 信息流
    val topOnInfoFlow:String
        get() = ""

    override // 插屏广告
    val topOnInsert:String
        get() = ""

    override val topOnBanner:String
        get() = ""

    override // 激励插屏
    val topOnRewardFullInsert:String
        get() = ""

    override // 开屏广告默认
    val topOnDefaultSplashConfig:String
        get() = ""
}
