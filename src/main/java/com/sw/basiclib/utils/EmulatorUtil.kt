/*
 * Returns true as soon as any one of the Build fingerprint, model, hardware or product checks
 * matches a known emulator marker.
 */
package com.sw.basiclib.utils

import android.content.Context
import android.os.Build

object EmulatorUtil {
    @JvmStatic
    fun isEmulator(context: Context): Boolean {
        return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for") || Build.HARDWARE.contains("goldfish") ||
                Build.HARDWARE.contains("ranchu") || Build.PRODUCT.contains("sdk")
    }
}
