/*
 * Lists drawing styles; isSelect marks the chosen one, and isTouch is set on every item after any
 * tap.
 */
package com.sw.chatgpt.core.paint.bean

/** 绘画风格 */
class PaintStyleBean {
    val list: MutableList<Item> = ArrayList()

    class Item {
        val id: Int = 0
        val styleName: String = ""
        val imgUrl: String = ""
        var isSelect: Boolean = false
        var isTouch: Boolean = false
    }
}
