package com.sw.chatgpt.bean

/**
 * One turn of the context sent with a question: role "user" or "assistant".
 */
class ConversationBean(val role: String, var content: String)
