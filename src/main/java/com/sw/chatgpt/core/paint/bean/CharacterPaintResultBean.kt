package com.sw.chatgpt.core.paint.bean

/**
 * A drawing task's state and, once done, its picture.
 */
class CharacterPaintResultBean {
    /**
     * Stays null when the answer carries no task; readers check it.
     */
    val data: CharacterPaintBean? = null
}
