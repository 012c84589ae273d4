package com.sw.chatgpt.bean

/**
 * The OCR result: one entry per recognised line.
 */
class ScanBean {
    /**
     * The name matches the words_result JSON key, so renaming breaks parsing.
     */
    var words_result: List<Item>? = null

    class Item {
        var words: String? = null
    }
}
