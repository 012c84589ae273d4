package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * Channel config that overrides only the TopOn slots and a few ids; the groMore slot ids it does
 * not override come from AdConfig's own values.
 */
class ChatGoAdConfig : AdConfig() {
    override val applogAppID: String
        get() = ""
    /**
     * Every channel shown returns "1" here, while its groMore slot ids stay empty.
     */
    override val groMoreAppId: String
        get() = "1"
    override val topOnAppId: String
        get() = "YOUR_TOPON_APP_ID"
    override val topOnAppKey: String
        get() = "YOUR_TOPON_APP_KEY"
    override // 启动页广告
    val topOnSplash: String
        get() = ""
    override  // 激励视频
    /**
     * Only the reward video and reward full insert slots carry ids in this channel; the other
     * TopOn slots return empty strings.
     */
    val topOnRewardVideo: String
        get() = "b654af727c582e"
    override // 信息流
    val topOnInfoFlow: String
        get() = ""
    override // 插屏广告
    val topOnInsert: String
        get() = ""
    override val topOnBanner: String
        get() = ""
    override // 激励插屏
    val topOnRewardFullInsert: String
        get() = "b654af7272e3be"
    override // 开屏广告默认
    val topOnDefaultSplashConfig: String
        get() = ""
}
