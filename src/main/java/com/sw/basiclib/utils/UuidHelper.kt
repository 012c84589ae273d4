package com.sw.basiclib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Device identifiers for the attribution reports; what the system withholds comes back empty.
 */
object UuidHelper {
    /** The IMEI is not readable by apps on current Android versions. */
    @JvmStatic
    fun getIMIEStatus(context: Context): String = ""

    /** Android returns a constant placeholder MAC to apps, so none is reported. */
    @JvmStatic
    fun getMacAddress(context: Context): String = ""

    /**
     * Null from the system becomes "". On Android 8+ the id differs per signing key and user.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL

    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE
}
