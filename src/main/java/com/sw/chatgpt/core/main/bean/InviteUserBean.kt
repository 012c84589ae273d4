package com.sw.chatgpt.core.main.bean

/**
 * The inviter found by an invite code (the inviter's user id).
 */
class InviteUserBean {
    /**
     * 0 and the empty strings are the defaults when a field is not filled.
     */
    val userId: Long = 0
    val name: String = ""
    val imgUrl: String = ""
}
