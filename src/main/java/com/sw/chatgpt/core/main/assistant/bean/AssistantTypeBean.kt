package com.sw.chatgpt.core.main.assistant.bean

import java.io.Serializable

/**
 * The assistant (tool) types, one tab each.
 */
class AssistantTypeBean {
    var list: MutableList<Item>? = null

    /**
     * Open and Serializable, so it and its subclasses can travel in a Bundle or Intent.
     */
    open class Item : Serializable {
        var id: Int = 0
        var name: String? = null
    }
}
