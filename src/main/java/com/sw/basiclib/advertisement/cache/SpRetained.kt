/*
 * Takes the first time anything asks for the registration time as that time, saving it then and
 * reusing it on every later read. Day numbers count from local midnight of that day, while the
 * 24-hour check counts elapsed hours.
 */
package com.sw.basiclib.advertisement.cache

import com.sw.basiclib.utils.SPUtils
import java.util.Calendar

/**
 * 注册留存:以第一次读取的时间作为注册时间
 */
object SpRetained {
    private const val REGISTER_TIME = "REGISTER_TIME"

    private fun getRegisterTime(): Long {
        var time = SPUtils.get(REGISTER_TIME, 0L) as Long
        if (time == 0L) {
            time = System.currentTimeMillis()
            SPUtils.put(REGISTER_TIME, time)
        }
        return time
    }

    /**
     * 注册后第几天,注册当天为1
     */
    @JvmStatic
    fun getRegisterDay(): Int {
        val register = Calendar.getInstance().apply {
            timeInMillis = getRegisterTime()
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Counts whole 24-hour steps from that midnight: registered at 23:00 and read at 00:30 the
        // next day gives 24.5 hours, so 1 + 1 = day 2.
        return ((System.currentTimeMillis() - register.timeInMillis) / (24 * 3600 * 1000L)).toInt() + 1
    }

    @JvmStatic
    fun isRegisterSecondDay(): Boolean {
        return getRegisterDay() == 2
    }

    /**
     * 注册已满24小时(未满48小时)
     */
    @JvmStatic
    fun isRegister24H(): Boolean {
        val hours = (System.currentTimeMillis() - getRegisterTime()) / (3600 * 1000L)
        return hours in 24..47
    }
}
