/*
 * Overrides the AdConfig getters for this channel with literal strings, using the same layout as
 * MAIGoAdConfig. Apart from the GroMore app id, every value is empty. It has no state, so the
 * getters can be called in any order.
 */
package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

class MChatBotAdConfig : AdConfig() {
    override fun getApplogAppID(): String = ""
    override fun getGroMoreDefaultCsjSplash(): String = ""
    override fun getGroMoreAppId(): String = "1"

    override fun getGroMoreSplash(): String = ""

    override fun getGroMoreRewardVideo(): String = ""

    override fun getGroMoreInfoFlow(): String = ""

    override fun getGroMoreNewInsert(): String = ""

    override fun getGroMoreBanner(): String = ""

    override fun getTopOnAppId(): String = ""

    override fun getTopOnAppKey(): String = ""

    override // 启动页广告
    /**
     * The override modifier on the previous line applies to this fun, because Kotlin allows a
     * comment between them.
     */
    fun getTopOnSplash(): String = ""

    override  // 激励视频
    fun getTopOnRewardVideo(): String = ""

    override // 信息流
    fun getTopOnInfoFlow(): String = ""

    override // 插屏广告
    fun getTopOnInsert(): String = ""

    override fun getTopOnBanner(): String = ""

    override // 激励插屏
    fun getTopOnRewardFullInsert(): String = ""

    override // 开屏广告默认
    /**
     * Unlike MAIGoAdConfig, the default splash configuration for this channel is an empty string
     * rather than serialized JSON.
     */
    fun getTopOnDefaultSplashConfig(): String = ""
}
