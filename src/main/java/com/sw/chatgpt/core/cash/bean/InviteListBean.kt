package com.sw.chatgpt.core.cash.bean

/**
 * The users this user invited, a page at a time; only their number is read.
 */
class InviteListBean {
    /**
     * Untyped elements; null when the answer omits the list.
     */
    val list: List<Any>? = null
}
