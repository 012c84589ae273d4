package com.sw.chatgpt.core.main.tool.bean

/**
 * One writing tool: title is its name as an assistant, firstContent / answer the question and
 * answer its chat opens with, subName the line under its name.
 */
class ToolItem {
    /**
     * Every field has a default, so a missing field reads as 0 or an empty string.
     */
    var id: Int = 0
    var name: String = ""
    var title: String = ""
    var subName: String = ""
    var firstContent: String = ""
    var answer: String = ""
}
