/*
 * Keeps three reward-related boolean flags in SPUtils storage, each with a getter and a setter
 * that use the same key. All three read as false until a setter has stored a value, and no method
 * here checks or changes one flag based on another.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

object SpReception {
    private const val CAN_GET_RECEPTION_REWARD = "can_get_reception_reward"
    private const val RECEPTION_REWARD = "reception_reward"
    private const val RECEPTION_REWARD_TIME = "RECEPTION_REWARD_TIME"

    @JvmStatic
    fun getReceptionTime(): Boolean {
        return SPUtils.get(RECEPTION_REWARD_TIME, false) as Boolean
    }

    @JvmStatic
    fun setReceptionTime(init: Boolean) {
        SPUtils.put(RECEPTION_REWARD_TIME, init)
    }

    @JvmStatic
    fun getReception(): Boolean {
        return SPUtils.get(RECEPTION_REWARD, false) as Boolean
    }

    @JvmStatic
    fun setReception(init: Boolean) {
        SPUtils.put(RECEPTION_REWARD, init)
    }

    @JvmStatic
    fun getCanReception(): Boolean {
        return SPUtils.get(CAN_GET_RECEPTION_REWARD, false) as Boolean
    }

    @JvmStatic
    fun setCanReception(init: Boolean) {
        SPUtils.put(CAN_GET_RECEPTION_REWARD, init)
    }
}
