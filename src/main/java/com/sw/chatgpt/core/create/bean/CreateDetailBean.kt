package com.sw.chatgpt.core.create.bean

/**
 * A template's form: one item a row. defaultPosition holds each row's preselected option index,
 * defaultList saved values from index 1 on.
 */
class CreateDetailBean {
    var list: List<Item> = listOf()
    /**
     * Strings, one per row in the order of list; parse each one before using it as an option
     * index.
     */
    var defaultPosition: List<String> = listOf()
    var defaultList: List<String> = listOf()

    class Item {
        /** 1 text, 2 options, 3 number */
        var type: Int = 0
        var title: String = ""
        var content: String? = null
        var wordCount: Int = 0
        var requiredField: Boolean = false
        var result: String = ""
    }
}
