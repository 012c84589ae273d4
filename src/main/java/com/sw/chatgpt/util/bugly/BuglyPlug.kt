/*
 * One shared BuglyPlug. Its init starts Bugly crash reporting, in debug mode when
 * BuildConfig.DEBUG is set.
 */
package com.sw.chatgpt.util.bugly

import android.content.Context
import com.sw.chatgpt.BuildConfig
import com.tencent.bugly.crashreport.CrashReport

/**
 * Starts Bugly crash reporting.
 */
class BuglyPlug private constructor() {
    fun init(context: Context) {
        // The application context is taken, so any Context may be passed in.
        CrashReport.initCrashReport(context.applicationContext, BUGLY_APP_ID, BuildConfig.DEBUG)
    }

    companion object {
        private const val BUGLY_APP_ID = ""
        private val instance = BuglyPlug()

        @JvmStatic
        fun getInstance(): BuglyPlug = instance
    }
}
