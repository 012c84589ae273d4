package com.sw.chatgpt.core.main.chat.bean

/**
 * A portrait's memory: the question asked for the user and its answer, shown on a new conversation.
 */
class PortraitChatBean {
    /**
     * Both nullable, so either may be missing.
     */
    var q: String? = null
    var a: String? = null
}
