/*
 * Returns this channel's ad identifiers as constant strings from AdConfig overrides. It is the
 * only config here with a non-empty Applog id and non-empty values for every TopOn getter. The
 * default splash getter returns a whole serialized JSON configuration instead of a short
 * identifier.
 */
package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

class MAIGoAdConfig: AdConfig() {
    /**
     * This is the only channel config in this package whose Applog id is not empty.
     */
    override fun getApplogAppID(): String = "YOUR_APPLOG_APP_ID"
    override fun getGroMoreDefaultCsjSplash(): String = ""
    override fun getGroMoreAppId(): String = "1"

    override fun getGroMoreSplash(): String = ""

    override fun getGroMoreRewardVideo(): String = ""

    override fun getGroMoreInfoFlow(): String = ""

    override fun getGroMoreNewInsert(): String = ""

    override fun getGroMoreBanner(): String = ""

    override fun getTopOnAppId(): String = "YOUR_TOPON_APP_ID"

    override fun getTopOnAppKey(): String = "YOUR_TOPON_APP_KEY"

    override // 启动页广告
    /**
     * Each TopOn slot getter from here down returns a distinct non-empty identifier; the overrides
     * are split across lines around the existing comments.
     */
    fun getTopOnSplash(): String = "b6438cbf524225"

    override  // 激励视频
    fun getTopOnRewardVideo(): String = "b6437cef3aed94"

    override // 信息流
    fun getTopOnInfoFlow(): String = "b6437cef31b4b0"

    override // 插屏广告
    fun getTopOnInsert(): String = "b6437cef4ac644"

    override fun getTopOnBanner(): String = "b6437cef438b57"

    override // 激励插屏
    fun getTopOnRewardFullInsert(): String = "b6437cef527bf3"

    override // 开屏广告默认
    /**
     * This returns JSON as text, and its content field is itself a JSON document encoded as a
     * string, which is why its quotes are escaped twice (\\\" inside \"). A reader must parse the
     * outer object and then parse content again to reach slot_id and app_id.
     */
    fun getTopOnDefaultSplashConfig(): String = "{\"unit_id\":2898870,\"ad_type\":4,\"nw_firm_id\":15,\"adapter_class\":\"com.anythink.network.toutiao.TTATSplashAdapter\",\"content\":\"{\\\"zoomoutad_sw\\\":\\\"2\\\",\\\"button_type\\\":\\\"0\\\",\\\"orientation\\\":\\\"1\\\",\\\"personalized_template\\\":\\\"0\\\",\\\"dl_type\\\":\\\"0\\\",\\\"slot_id\\\":\\\"888237374\\\",\\\"app_id\\\":\\\"YOUR_PANGLE_APP_ID\\\"}\"}"
}
