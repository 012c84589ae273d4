/*
 * Keeps two usage counters in SPUtils storage: one for ad-earned free uses that starts over each
 * day, and one for invite-earned free uses that keeps growing. Each add method reads the count
 * through its getter and writes back that value plus one.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.util.DateUtil
import java.util.Date

object SpGetFree {
    /**
     * The key embeds today's date, read on each use, so the count starts again each day.
     */
    private val AD_FREE_NUM get() = "AD_FREE_NUM" + DateUtil.format("yyyyMMdd", Date())
    /**
     * A fixed key, so unlike the ad counter this count carries over from one day to the next.
     */
    private var AD_FREE_NUM_INVITE = "AD_FREE_NUM_INVITE"

    @JvmStatic
    fun addAdFreeNum() {
        val adNum = getAdFreeNum()
        SPUtils.put(AD_FREE_NUM, adNum + 1)
    }

    @JvmStatic
    fun getAdFreeNum(): Int {
        // A day with no stored entry yields the default 0, so the first add of that day writes 1.
        val adNum = SPUtils.get(AD_FREE_NUM, 0) as Int
        return adNum
    }

    @JvmStatic
    fun addInviteFreeNum() {
        val adNum = getInviteFreeNum()
        SPUtils.put(AD_FREE_NUM_INVITE, adNum + 1)
    }

    @JvmStatic
    fun getInviteFreeNum(): Int {
        val adNum = SPUtils.get(AD_FREE_NUM_INVITE, 0) as Int
        return adNum
    }
}
