/*
 * Reads, and never writes, the user value level kept in preferences.
 */
package com.sw.basiclib.advertisement.cache

import com.sw.basiclib.utils.SPUtils

object SpUserValue {
    private const val USER_VALUE = "USER_VALUE"

    /**
     * 用户价值等级,未保存时为0
     */
    @JvmStatic
    fun getUserValue(): Int {
        return SPUtils.get(USER_VALUE, 0) as Int
    }
}
