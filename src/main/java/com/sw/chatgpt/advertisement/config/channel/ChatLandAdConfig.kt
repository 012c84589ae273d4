/*
 * Answers the Applog, GroMore and TopOn getters of AdConfig for this channel with literal
 * expression bodies. The values are fixed at compile time and hold no state, so callers may read
 * them in any order.
 */
package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

class ChatLandAdConfig : AdConfig() {
    override fun getApplogAppID(): String = ""
    override fun getGroMoreDefaultCsjSplash(): String = ""
    /**
     * The GroMore app id is the only non-empty value here, and the same "1" literal appears in
     * every sibling channel config.
     */
    override fun getGroMoreAppId(): String = "1"
    override fun getGroMoreSplash(): String = ""
    override fun getGroMoreRewardVideo(): String = ""
    override fun getGroMoreInfoFlow(): String = ""
    override fun getGroMoreNewInsert(): String = ""
    override fun getGroMoreBanner(): String = ""
    /**
     * Both TopOn credential getters return empty strings here, while MAIGoAdConfig returns
     * non-empty values for the same pair.
     */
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
