/*
 * Groups prompt words by category; PaintDescActivity toggles isSelect and counts picks in isRed.
 */
package com.sw.chatgpt.core.paint.bean

/** 帮我写：按类分组的提示词 */
class PaintDescBean {
    val list: MutableList<Item1> = ArrayList()

    class Item1 {
        val typeName: String = ""
        val list: MutableList<String> = ArrayList()
        var isSelect: Boolean = false
        /** 本类已选的词数 */
        var isRed: Int = 0
    }
}
