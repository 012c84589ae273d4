package com.sw.chatgpt.core.search.bean

import com.sw.chatgpt.core.main.create.bean.CreateItem

/**
 * The assistants and templates whose titles hold the searched word. The lists are vals so that
 * the view model's null checks smart-cast them (Gson fills them all the same).
 */
class SearchBean {
    val assistList: MutableList<Item>? = null
    val createList: MutableList<CreateItem>? = null

    /** An assistant: content is the question its chat opens with. */
    class Item {
        /**
         * This is passed as the assistant's id to AssistantChatActivity. It stays 0 when the
         * answer lacks it.
         */
        var id: Int = 0
        var title: String = ""
        var content: String = ""
    }
}
