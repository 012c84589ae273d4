package com.sw.chatgpt.core.paint.bean

/**
 * A drawing task's state and, once done, its picture.
 */
class CharacterPaintResultBean {
    val data: Data? = null

    class Data {
        val status: Int = 0
        val imgUrl: String = ""
    }
}
