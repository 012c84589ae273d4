/*
 * Persists whether the feedback float is open, reporting open (true) until a value has been saved.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

object SpOpenFeedbackFloat {
    private const val OPEN_FEEDBACK_FLOAT = "open_feedback_float"

    @JvmStatic
    fun saveOpenStatus(isOpen: Boolean) {
        SPUtils.put(OPEN_FEEDBACK_FLOAT, isOpen)
    }

    @JvmStatic
    fun isOpen(): Boolean {
        return SPUtils.get(OPEN_FEEDBACK_FLOAT, true) as Boolean
    }
}
