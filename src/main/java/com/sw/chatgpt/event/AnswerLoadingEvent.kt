package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * An answer stream started or ended. type: 1 chat, 2 assistant, 4 tool.
 * Read both as `type` and `getType()`.
 */
class AnswerLoadingEvent(type: Int, loading: Boolean) : BaseEvent() {
    /**
     * Renames the property getter so it does not clash with the explicit getType() on the JVM.
     */
    @get:JvmName("typeValue")
    val type: Int = type
    val isLoading: Boolean = loading

    fun getType(): Int = type
}
