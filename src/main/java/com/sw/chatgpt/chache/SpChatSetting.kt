package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

/**
 * Chat settings; Kotlin callers use both the property and the getter form.
 * Defaults: 3 rounds of context, context on, no auto-send.
 */
object SpChatSetting {
    private const val CONTEXT_COUNT = "chat_context_count"
    private const val CUT_CONTEXT = "chat_cut_context"
    private const val AUTO_SEND = "chat_auto_send"

    val contextCount: Int
        @JvmName("contextCountValue")
        get() = getContextCount()

    val cutContext: Boolean
        @JvmName("cutContextValue")
        get() = getCutContext()

    @JvmStatic
    fun getContextCount(): Int {
        // 3 is the value until one is saved; a stored non-Int throws.
        return SPUtils.get(CONTEXT_COUNT, 3) as Int
    }

    @JvmStatic
    fun getCutContext(): Boolean {
        return SPUtils.get(CUT_CONTEXT, true) as Boolean
    }

    @JvmStatic
    fun getAutoSend(): Boolean {
        return SPUtils.get(AUTO_SEND, false) as Boolean
    }
}
