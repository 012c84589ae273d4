package com.sw.chatgpt.util.sensitive

/**
 * A word-list file: data is the Base64-encoded JSON list.
 */
class SensitiveBean {
    /**
     * Empty until set; decoding it gives the text behind SensitiveArrayBean.
     */
    var data: String = ""
}
