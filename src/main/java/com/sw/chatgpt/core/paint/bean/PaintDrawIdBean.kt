package com.sw.chatgpt.core.paint.bean

/**
 * The answer of a drawing request: the new task's id, by which its result is asked.
 */
class PaintDrawIdBean {
    /**
     * Defaults to empty when the answer omits it.
     */
    val id: String = ""
}
