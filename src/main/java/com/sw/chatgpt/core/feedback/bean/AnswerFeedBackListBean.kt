package com.sw.chatgpt.core.feedback.bean

/**
 * The replies to the user's feedback.
 */
class AnswerFeedBackListBean {
    /**
     * Null when absent; Gson turns each untyped entry into a map or a primitive.
     */
    var list: MutableList<Any>? = null
}
