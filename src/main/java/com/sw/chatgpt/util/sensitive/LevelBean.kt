package com.sw.chatgpt.util.sensitive

/**
 * The result of a check: isFlag when a word was found, level "1" to "4" (empty when none).
 */
class LevelBean(val isFlag: Boolean, val level: String)
