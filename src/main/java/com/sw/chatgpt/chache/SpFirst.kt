package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

/**
 * Whether the user has accepted the privacy notice; the SDKs start only after that.
 */
object SpFirst {
    private const val IS_KNOW = "is_know"

    @JvmStatic
    fun getIsKnow(): Boolean {
        return SPUtils.get(IS_KNOW, false) as Boolean
    }

    @JvmStatic
    fun setIsKnow(isKnow: Boolean) {
        // Persisted, so it survives restarts until the app data is cleared.
        SPUtils.put(IS_KNOW, isKnow)
    }
}
