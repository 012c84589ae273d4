/*
 * Keeps two persisted ad values: a reward-video show count in SPUtils storage and the last reward
 * CPM in MMKV storage.
 */
package com.sw.basiclib.advertisement.cache

import com.sw.basiclib.utils.MmkvHelper
import com.sw.basiclib.utils.SPUtils

object SpAdShowTimes {

    
    private var AD_REWARD_VIDEO_SHOW_TIMES_BY_PERMISSION = "AD_REWARD_VIDEO_SHOW_TIMES_BY_PERMISSION"

    @JvmStatic
    fun addRewardVideoShowTime() {
        // Reads the stored count (0 when absent) and stores that plus one, so the first call
        // stores 1.
        SPUtils.put(AD_REWARD_VIDEO_SHOW_TIMES_BY_PERMISSION, getRewardVideoShowTime() + 1)
    }

    
    @JvmStatic
    fun getRewardVideoShowTime(): Int {
        return SPUtils.get(AD_REWARD_VIDEO_SHOW_TIMES_BY_PERMISSION, 0) as Int
    }
    
    private var LAST_REWARD_CPM: String = "LAST_REWARD_CPM_"
    @JvmStatic
    fun setLastRewardCpm(cpm: Double) {
        MmkvHelper.getMmkv().encode(LAST_REWARD_CPM, cpm)
    }
    @JvmStatic
    fun getLastRewardCpm(): Double {
        return MmkvHelper.getMmkv().decodeDouble(LAST_REWARD_CPM)
    }
}
