package com.sw.chatgpt.core.main.tool.bean

import com.sw.chatgpt.core.main.assistant.bean.AssistantTypeBean

/**
 * The tool types, one tab each; a type's tools are listed as an assistant type's are.
 */
class ToolTypeBean {
    var list: MutableList<Item> = mutableListOf()

    /**
     * Shares AssistantTypeBean.Item's fields, so AssistantListFragment can take a tool type.
     */
    class Item : AssistantTypeBean.Item()
}
