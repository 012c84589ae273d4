/*
 * Malformed Base64 input makes Base64.decode throw an IllegalArgumentException here.
 */
package com.sw.chatgpt.util

import android.util.Base64

object Base64Util {
    @JvmStatic
    fun decodeBase64(str: String?): String {
        return String(Base64.decode(str ?: "", Base64.DEFAULT), Charsets.UTF_8)
    }
}
