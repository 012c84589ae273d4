package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

/**
 * Whether the two word lists have been loaded in this run; MyApplication resets both at start.
 * Kotlin callers use both the property and the getter form.
 */
object SpSensitiveWord {
    private const val WORDS_INIT = "words_init"
    private const val WORDS_TYPE2_INIT = "words_type2_init"

    val wordsInit: Boolean
        @JvmName("wordsInitValue")
        get() = getWordsInit()

    val wordsType2Init: Boolean
        @JvmName("wordsType2InitValue")
        get() = getWordsType2Init()

    @JvmStatic
    fun getWordsInit(): Boolean {
        return SPUtils.get(WORDS_INIT, false) as Boolean
    }

    @JvmStatic
    fun setWordsInit(init: Boolean) {
        // Persisted, so the flag outlives the run unless MyApplication resets it.
        SPUtils.put(WORDS_INIT, init)
    }

    @JvmStatic
    fun getWordsType2Init(): Boolean {
        return SPUtils.get(WORDS_TYPE2_INIT, false) as Boolean
    }

    @JvmStatic
    fun setWordsType2Init(init: Boolean) {
        SPUtils.put(WORDS_TYPE2_INIT, init)
    }
}
