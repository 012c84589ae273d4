/*
 * Returns MMKV's default instance, callable statically from Java.
 */
package com.sw.basiclib.utils

import com.tencent.mmkv.MMKV

object MmkvHelper {
    @JvmStatic
    fun getMmkv(): MMKV = MMKV.defaultMMKV()
}
