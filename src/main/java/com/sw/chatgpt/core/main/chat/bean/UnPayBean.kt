package com.sw.chatgpt.core.main.chat.bean

import java.io.Serializable

/**
 * An order left unpaid; outDate is when it expires.
 */
class UnPayBean : Serializable {
    /**
     * Read-only in code, so only reflective parsing can fill it.
     */
    val outDate: String = ""
}
