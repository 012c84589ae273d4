package com.sw.chatgpt.core.create

/**
 * A word list and the code that says whether it is the final one.
 */
class WordBean {
    var code: String = ""
    /**
     * Null when the response has no list, so callers must check it before use.
     */
    var wordList: List<String>? = null
}
