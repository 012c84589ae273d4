/*
 * init reads the channel once and caches it. Until init has run, getChannel() without an argument
 * returns an empty string. The overloads that take a context read the manifest again on every
 * call.
 */
package com.sw.basiclib.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * The distribution channel, from the manifest's UMENG_CHANNEL meta-data (SUB_CHANNEL for the
 * sub-channel).
 */
object ChannelHelper {
    private var channel = ""

    @JvmStatic
    fun init(context: Context) {
        channel = getChannel(context)
    }

    @JvmStatic
    fun getChannel(): String = channel

    @JvmStatic
    fun getChannel(context: Context): String = readMeta(context, "UMENG_CHANNEL")

    @JvmStatic
    fun getSubChannel(context: Context): String = readMeta(context, "SUB_CHANNEL")

    private fun readMeta(context: Context, key: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A missing meta-data bundle or a missing key both give an empty string instead of null.
        return info.metaData?.get(key)?.toString() ?: ""
    }
}
