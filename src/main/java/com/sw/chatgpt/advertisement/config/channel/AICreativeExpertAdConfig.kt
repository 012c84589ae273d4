/*
 * Holds one app channel's fixed ad settings behind the AdConfig base type. Each override returns a
 * private string constant set when the object is built, so code that holds only an AdConfig gets
 * this channel's values. The settings fall into three groups: GroMore, TopOn and applog. No getter
 * depends on another or on call order.
 */
package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

class AICreativeExpertAdConfig : AdConfig() {
    private val groMoreDefaultCsjSplash = ""

    /**
     * The GroMore app id is the only field in this class that is not empty; it holds "1".
     */
    private val groMoreAppId = "1"

    //开屏广告-广告位ID
    private val groMoreSplash = ""

    //激励视频广告-广告位id
    private val groMoreRewardVideo = ""

    //信息流广告-广告位ID
    private val groMoreInfoFlow = ""

    //全屏广告位id
    private val groMoreNewInsert = ""

    private val groMoreBanner = ""


    /**
     * Each GroMore override returns its field directly, with no check or fallback, so the caller
     * gets the stored string exactly as it is.
     */
    override fun getGroMoreDefaultCsjSplash(): String {
        return groMoreDefaultCsjSplash
    }

    override fun getGroMoreAppId(): String {
        return groMoreAppId
    }

    override fun getGroMoreSplash(): String {
        return groMoreSplash
    }

    override fun getGroMoreRewardVideo(): String {
        return groMoreRewardVideo
    }

    override fun getGroMoreInfoFlow(): String {
        return groMoreInfoFlow
    }

    override fun getGroMoreNewInsert(): String {
        return groMoreNewInsert
    }

    override fun getGroMoreBanner(): String {
        return groMoreBanner
    }

    /**
     * This declaration spans two lines, as the TopOn banner one does, but the line break does not
     * change the value.
     */
    private val topOnDefaultSplashConfig =
        ""
    private val topOnAppId = ""

    private val topOnAppKey = ""

    //开屏广告位ID
    private val topOnSplash = ""

    //激励视频广告-广告位id
    private val topOnRewardVideo = ""

    //信息流广告-广告位ID
    private val topOnInfoFlow = ""

    //全屏广告位id
    private val topOnInsert = ""

    private val topOnBanner =
        ""

    private val topOnRewardFullInsert = ""


    /**
     * The TopOn getters use the same pattern: each override returns one private field.
     */
    override fun getTopOnDefaultSplashConfig(): String {
        return topOnDefaultSplashConfig
    }

    override fun getTopOnAppId(): String {
        return topOnAppId
    }

    override fun getTopOnAppKey(): String {
        return topOnAppKey
    }

    override fun getTopOnSplash(): String {
        return topOnSplash
    }

    override fun getTopOnRewardVideo(): String {
        return topOnRewardVideo
    }

    override fun getTopOnInfoFlow(): String {
        return topOnInfoFlow
    }

    override fun getTopOnInsert(): String {
        return topOnInsert
    }

    override fun getTopOnBanner(): String {
        return topOnBanner
    }

    override fun getTopOnRewardFullInsert(): String {
        return topOnRewardFullInsert
    }

    private val applogAppID = ""

    override fun getApplogAppID(): String {
        return applogAppID
    }
}
