package com.sw.chatgpt.core.main.tool.bean

/**
 * The tools of one type (or of the home grid).
 */
class ToolBean {
    /**
     * Starts empty, so an answer without a list reads as no tools.
     */
    var list: MutableList<ToolItem> = mutableListOf()
}
