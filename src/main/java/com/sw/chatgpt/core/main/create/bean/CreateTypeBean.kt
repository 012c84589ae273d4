package com.sw.chatgpt.core.main.create.bean

import java.io.Serializable

/**
 * The creation types, one tab each.
 */
class CreateTypeBean {
    var list: MutableList<Item>? = null

    class Item : Serializable {
        /**
         * Both null when unset; a null title gives an empty tab name.
         */
        var id: Int? = null
        var title: String? = null
    }
}
