package com.sw.chatgpt.core.main.assistant.bean

/**
 * An assistant's suggested questions (chat/getAssistTips); an empty one stands beside every plain chat row.
 */
class DefaultQuestionBean {
    /**
     * Null or empty adds no question views to the tips row.
     */
    var list: MutableList<String>? = null
}
