package com.sw.chatgpt.util.sensitive

/**
 * The decoded word list, levels 1 to 3 (the names are lowercase: the loaders lowercase the text).
 */
class SensitiveArrayBean {
    /**
     * Each list stays null until filled, so readers must check for null.
     */
    var type_1: List<String>? = null
    var type_2: List<String>? = null
    var type_3: List<String>? = null
}
