/*
 * Overrides the AdConfig Applog, GroMore and TopOn getters for this channel, each with a literal
 * string. The only non-empty value is the GroMore app id. No state is kept, so every call returns
 * the same result regardless of order.
 */
package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

class ChatRenGongZhiNengZhuShouAdConfig : AdConfig() {
    override fun getApplogAppID(): String = ""
    override fun getGroMoreDefaultCsjSplash(): String = ""
    override fun getGroMoreAppId(): String = "1"

    /**
     * These five GroMore slot getters mirror the TopOn slot list below, except that TopOn also has
     * reward-full-insert and default splash entries.
     */
    override fun getGroMoreSplash(): String = ""
    override fun getGroMoreRewardVideo(): String = ""
    override fun getGroMoreInfoFlow(): String = ""
    override fun getGroMoreNewInsert(): String = ""
    override fun getGroMoreBanner(): String = ""
    override fun getTopOnAppId(): String = ""
    override fun getTopOnAppKey(): String = ""
    override fun getTopOnSplash(): String = ""
    override fun getTopOnRewardVideo(): String = ""
    override fun getTopOnInfoFlow(): String = ""
    override fun getTopOnInsert(): String = ""
    override fun getTopOnBanner(): String = ""
    override fun getTopOnRewardFullInsert(): String = ""
    override fun getTopOnDefaultSplashConfig(): String = ""
}
