package com.sw.chatgpt.util

import android.content.Context
import android.text.TextUtils
import com.sw.basiclib.utils.SPUtils
import com.sw.basiclib.utils.UuidHelper
import java.util.UUID

object DeviceUtils {
    private const val DEVICE_ID = "device_id"

    /**
     * The Android id; where the system gives none, a random id kept from the first call on.
     */
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val androidId = UuidHelper.getAndroidId(context)
        if (!TextUtils.isEmpty(androidId)) {
            return androidId
        }
        // Only reached when there is no Android id. Once stored, the same id is returned on later
        // calls.
        var id = SPUtils.get(DEVICE_ID, "") as String
        if (TextUtils.isEmpty(id)) {
            // This gives 32 hex characters: the UUID without its four dashes.
            id = UUID.randomUUID().toString().replace("-", "")
            SPUtils.put(DEVICE_ID, id)
        }
        return id
    }

    /** A new user name for a guest account. */
    @JvmStatic
    fun genUid(): String {
        // Eight random hex characters after the prefix. Nothing here checks that the name is
        // unused.
        return "用户" + UUID.randomUUID().toString().replace("-", "").substring(0, 8)
    }
}
