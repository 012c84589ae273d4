package com.sw.chatgpt.core.create

/**
 * The word lists fetched for creation, kept in memory for the session.
 */
object CacheUtil {
    /**
     * Volatile, so a list set on one thread is seen on others; each list is replaced whole.
     */
    @Volatile
    private var words: List<String>? = null
    @Volatile
    private var whiteWords: List<String>? = null
    @Volatile
    private var levelWords: List<String>? = null
    @Volatile
    private var type2Words: List<String>? = null

    fun set(list: List<String>?) {
        words = list
    }

    fun setWhite(list: List<String>?) {
        whiteWords = list
    }

    fun setLevel(list: List<String>?) {
        levelWords = list
    }

    fun setType2(list: List<String>?) {
        type2Words = list
    }
}
