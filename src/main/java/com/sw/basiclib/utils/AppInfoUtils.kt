/*
 * Reads this app's package name and its version code from the system.
 */
package com.sw.basiclib.utils

import android.content.Context

object AppInfoUtils {
    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName

    @JvmStatic
    fun getVersionCode(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode is available only from Android API 28.
        return info.longVersionCode
    }
}
