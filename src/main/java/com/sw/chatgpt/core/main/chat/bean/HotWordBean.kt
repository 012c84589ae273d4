package com.sw.chatgpt.core.main.chat.bean

/**
 * The hot questions shown above the conversation.
 */
class HotWordBean {
    /**
     * Null when nothing was set; callers must handle a missing list.
     */
    var list: MutableList<Item>? = null

    class Item {
        var word: String = ""
    }
}
