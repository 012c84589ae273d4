/*
 * Persists an OpenAdBean as Gson JSON in MMKV and derives ad switches from it. openTopOn returns
 * the stored config's flag and falls back to the value set by initOpenTopOnByPosId only when
 * reading the config throws. openDiyAutoReward is true when the stored ad list is non-empty.
 */
package com.sw.basiclib.advertisement.cache

import android.text.TextUtils
import com.google.gson.Gson
import com.sw.basiclib.entity.OpenAdBean
import com.sw.basiclib.utils.MmkvHelper

object SpInitConfig {
    private const val INIT_CONFIG = "init_config"

    private val mGson = Gson()


    /**
     * 存储配置信息
     */
    @JvmStatic
    fun saveInitConfig(openAdBean: OpenAdBean) {
        val json = mGson.toJson(openAdBean)
        MmkvHelper.getMmkv().encode(INIT_CONFIG, json)
    }

    /**
     * 获取配置信息
     */
    @JvmStatic
    fun getInitConfig(): OpenAdBean {
        // A missing key decodes to the empty default, so callers get a new OpenAdBean instead of a
        // parse attempt.
        val string = MmkvHelper.getMmkv().decodeString(INIT_CONFIG, "")
        return if (!TextUtils.isEmpty(string)) {
            mGson.fromJson(string, OpenAdBean::class.java)
        } else
            OpenAdBean()
    }

    private var opTopOnByPosId = false

    @JvmStatic
    fun openTopOn(): Boolean {
        try {
            if (getInitConfig() != null) {
                return getInitConfig().isOpenTopOn
            }
        } catch (e: Exception) {

        }
        return opTopOnByPosId

    }

    /**
     * Chooses TopOn when only the TopOn app id is set, and not TopOn when only the GroMore app id is set.
     */
    @JvmStatic
    fun initOpenTopOnByPosId(gmAppId: String, topOnAppId: String) {
        // A gmAppId of "1" counts like an empty one here. When both ids are set, both are empty,
        // or gmAppId is "1" with topOnAppId empty, neither branch matches and the previous value
        // stays.
        if ((TextUtils.isEmpty(gmAppId) || TextUtils.equals(
                "1",
                gmAppId
            )) && !TextUtils.isEmpty(topOnAppId)
        ) {
            opTopOnByPosId = true
        } else if (TextUtils.isEmpty(topOnAppId) && !TextUtils.isEmpty(gmAppId) && !TextUtils.equals(
                "1",
                gmAppId
            )
        ) {
            opTopOnByPosId = false
        }
    }

    @JvmStatic
    fun openDiyAutoReward(): Boolean {
        try {
            // Each getInitConfig call re-reads and re-parses MMKV, and a parse failure goes to the
            // catch and yields false.
            if (getInitConfig() != null && getInitConfig().adList != null) {
                val adList = getInitConfig().adList;
                if (!adList.isEmpty()) {
                    return true;
                }
            }
        } catch (e: Exception) {

        }
        return false;
    }

}
