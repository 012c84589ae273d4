package com.sw.chatgpt.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    @JvmStatic
    fun format(pattern: String, date: Date): String {
        return SimpleDateFormat(pattern, Locale.CHINA).format(date)
    }

    /**
     * The time in milliseconds, or 0 when the text is empty or not in the pattern.
     */
    @JvmStatic
    fun getStringToTimeLong(time: String?, pattern: String): Long {
        if (time.isNullOrEmpty()) return 0
        return try {
            SimpleDateFormat(pattern, Locale.CHINA).parse(time)?.time ?: 0
        } catch (e: ParseException) {
            0
        }
    }

    /**
     * Whole days from the given date to now; negative while the date is still ahead.
     */
    @JvmStatic
    fun calculateDays(date: String?, pattern: String): Int {
        val time = getStringToTimeLong(date, pattern)
        // Integer division truncates toward zero: 36 hours ago gives 1, and 36 hours ahead gives
        // -1. An unparsable date counts from 1970.
        return ((System.currentTimeMillis() - time) / (24 * 60 * 60 * 1000L)).toInt()
    }
}
