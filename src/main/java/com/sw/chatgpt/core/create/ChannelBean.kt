package com.sw.chatgpt.core.create

/**
 * The channel word lists: words to block, words to let through, and words by level.
 */
class ChannelBean {
    /**
     * Defaults to "" rather than null when the answer omits code.
     */
    var code: String = ""
    var rsaWord: List<String>? = null
    var rsaWhiteWord: List<String>? = null
    var rsaWordLevel: List<String>? = null
}
