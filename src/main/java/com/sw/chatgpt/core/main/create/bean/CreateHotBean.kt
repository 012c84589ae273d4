/*
 * The hot searches, each a title.
 */
package com.sw.chatgpt.core.main.create.bean

/**
 * The hot searches.
 */
class CreateHotBean {
    /**
     * Null until set.
     */
    var list: MutableList<Item>? = null

    class Item {
        var title: String = ""
    }
}
