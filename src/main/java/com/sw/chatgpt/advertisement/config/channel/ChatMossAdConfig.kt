/*
 * Fills this channel's AdConfig slots with constant strings and uses the same getter set as
 * ChatLandAdConfig. Each override is a stateless expression body, so the class can be created and
 * queried freely, and editing a value affects only this channel.
 */
package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

class ChatMossAdConfig : AdConfig() {
    override fun getApplogAppID(): String = ""
    /**
     * The Applog and default CSJ splash getters return empty strings, as they do in most sibling
     * channels.
     */
    override fun getGroMoreDefaultCsjSplash(): String = ""
    /**广告AppID***/
    override fun getGroMoreAppId(): String = "1"

    override fun getGroMoreSplash(): String = ""
    override fun getGroMoreRewardVideo(): String = ""

    override fun getGroMoreInfoFlow(): String = ""

    override fun getGroMoreNewInsert(): String = ""

    override fun getGroMoreBanner(): String = ""

    /**
     * The TopOn app id and key are empty here, as are all TopOn slot getters below.
     */
    override fun getTopOnAppId(): String = ""

    override fun getTopOnAppKey(): String = ""

    // 开屏
    override fun getTopOnSplash(): String = ""

    // 激励视频
    override fun getTopOnRewardVideo(): String = ""

    // 信息流
    override fun getTopOnInfoFlow(): String = ""

    // 插屏
    override fun getTopOnInsert(): String = ""

    // Banner
    override fun getTopOnBanner(): String = ""

    // 激励插全屏
    override fun getTopOnRewardFullInsert(): String = ""

    // 开屏默认
    override fun getTopOnDefaultSplashConfig(): String = ""
}
