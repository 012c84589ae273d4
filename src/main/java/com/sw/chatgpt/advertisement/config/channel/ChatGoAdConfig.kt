/*
 * Overrides AdConfig getters with fixed string literals, so each call returns the same value and
 * needs no shared state or call order. The GroMore slot getters other than the app id are not
 * overridden and keep the base class behavior.
 */
package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

class ChatGoAdConfig : AdConfig() {
    override fun getApplogAppID(): String = ""
    override fun getGroMoreAppId(): String = "1"
    override fun getTopOnAppId(): String = "YOUR_TOPON_APP_ID"
    override fun getTopOnAppKey(): String = "YOUR_TOPON_APP_KEY"
    override // 启动页广告
    /**
     * The override modifier on the line above still applies here, because Kotlin allows a comment
     * between a modifier and its fun declaration.
     */
    fun getTopOnSplash(): String = ""
    override  // 激励视频
    fun getTopOnRewardVideo(): String = "b654af727c582e"
    override // 信息流
    fun getTopOnInfoFlow(): String = ""
    override // 插屏广告
    fun getTopOnInsert(): String = ""
    override fun getTopOnBanner(): String = ""
    override // 激励插屏
    fun getTopOnRewardFullInsert(): String = "b654af7272e3be"
    override // 开屏广告默认
    fun getTopOnDefaultSplashConfig(): String = ""
}
