package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * The only channel shown that fills every TopOn slot, the applog id and the default splash config;
 * its groMore slot ids remain empty.
 */
class MAIGoAdConfig: AdConfig() {
    override val applogAppID: String
        get() = "YOUR_APPLOG_APP_ID"
    override val groMoreDefaultCsjSplash: String
        get() = ""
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
     * The TopOn app id and key must belong to the same TopOn app that the slot ids below were
     * created under.
     */
    override val topOnAppId:String
        get() = "YOUR_TOPON_APP_ID"

    override val topOnAppKey:String
        get() = "YOUR_TOPON_APP_KEY"

    override // 启动页广告
    val topOnSplash:String
        get() = "b6438cbf524225"

    override  // 激励视频
    val topOnRewardVideo:String
        get() = "b6437cef3aed94"

    override // 信息流
    val topOnInfoFlow:String
        get() = "b6437cef31b4b0"

    override // 插屏广告
    val topOnInsert:String
        get() = "b6437cef4ac644"

    override val topOnBanner:String
        get() = "b6437cef438b57"

    override // 激励插屏
    val topOnRewardFullInsert:String
        get() = "b6437cef527bf3"

    override // 开屏广告默认
    /**
     * JSON object held as a string. Its "content" field is itself a JSON string, so inner quotes
     * are escaped twice (\\\"). Any edit must keep both escape levels or the inner object will not
     * parse.
     */
    val topOnDefaultSplashConfig:String
        get() = "{\"unit_id\":2898870,\"ad_type\":4,\"nw_firm_id\":15,\"adapter_class\":\"com.anythink.network.toutiao.TTATSplashAdapter\",\"content\":\"{\\\"zoomoutad_sw\\\":\\\"2\\\",\\\"button_type\\\":\\\"0\\\",\\\"orientation\\\":\\\"1\\\",\\\"personalized_template\\\":\\\"0\\\",\\\"dl_type\\\":\\\"0\\\",\\\"slot_id\\\":\\\"888237374\\\",\\\"app_id\\\":\\\"YOUR_PANGLE_APP_ID\\\"}\"}"
}
