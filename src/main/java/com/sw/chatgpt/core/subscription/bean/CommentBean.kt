package com.sw.chatgpt.core.subscription.bean

/** Users' comments on the membership. */
class CommentBean {
    /**
     * The list is null when the answer has none.
     */
    var list: MutableList<Item>? = null

    class Item {
        val name: String = ""
        val content: String = ""
    }
}
