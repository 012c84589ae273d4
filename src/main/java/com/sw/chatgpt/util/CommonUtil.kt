package com.sw.chatgpt.util

import android.content.Context
import android.text.TextUtils
import com.sw.basiclib.utils.UuidHelper

object CommonUtil {
    /**
     * Adds the device identifiers the system hands out to a request; empty ones are left out.
     */
    @JvmStatic
    fun getDeviceCode(context: Context, map: HashMap<String, Any>) {
        // Each id is checked on its own, so a missing one never drops the others. Empty ids leave
        // their key absent.
        val imei = UuidHelper.getIMIEStatus(context)
        if (!TextUtils.isEmpty(imei)) {
            map["imei"] = imei
        }
        val mac = UuidHelper.getMacAddress(context)
        if (!TextUtils.isEmpty(mac)) {
            map["mac"] = mac
        }
        val androidId = UuidHelper.getAndroidId(context)
        if (!TextUtils.isEmpty(androidId)) {
            map["androidId"] = androidId
        }
    }
}
