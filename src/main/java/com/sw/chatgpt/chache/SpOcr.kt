package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

/**
 * OCR access token, cleared on every launch and saved again when the OCR SDK hands one out.
 */
object SpOcr {
    private const val OCR_TOKEN = "ocr_token"
    private const val OCR_INIT = "ocr_init"

    val init: Boolean
        get() = SPUtils.get(OCR_INIT, false) as Boolean

    @JvmStatic
    fun saveOcrToken(token: String) {
        SPUtils.put(OCR_TOKEN, token)
    }

    @JvmStatic
    fun saveInit(init: Boolean) {
        SPUtils.put(OCR_INIT, init)
    }

    @JvmStatic
    fun clear() {
        // Writes an empty value rather than removing the key, so a String default read returns "".
        SPUtils.put(OCR_TOKEN, "")
        SPUtils.put(OCR_INIT, false)
    }
}
