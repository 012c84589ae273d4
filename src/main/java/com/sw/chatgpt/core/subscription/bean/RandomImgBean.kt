package com.sw.chatgpt.core.subscription.bean

/** Avatars of users who opened a membership, for the marquee. */
class RandomImgBean {
    /**
     * These are image addresses; the list is null when the answer has none.
     */
    var list: MutableList<String>? = null
}
