package com.sw.chatgpt.core.create.bean

/**
 * One page of the user's creations, newest first.
 */
class CreateRecordBean {
    /**
     * Defaults to empty; an explicit null in the parsed JSON would still replace it.
     */
    var list: MutableList<Item> = mutableListOf()

    class Item {
        var id: Int = 0
        var title: String = ""
        var content: String = ""
        var answer: String = ""
        var createTime: String = ""
    }
}
