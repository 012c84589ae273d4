package com.sw.chatgpt.core.main.assistant.bean

import java.io.Serializable

/**
 * The painter assistants; an Item is handed to PaintChatActivity as its portrait.
 */
class DrawAssistantBean {
    var list: MutableList<Item>? = null

    /**
     * Serializable so an Item can travel in an Intent to PaintChatActivity.
     */
    class Item : Serializable {
        var id: Int = 0
        var imgUrl: String? = null
        var videoUrl: String? = null
        var voice: Int = 0
        var memory: String? = null
        var address: String? = null
        var sys: Int = 0
        var relation: String? = null
        var status: Int = 0
    }
}
