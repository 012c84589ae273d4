package com.sw.chatgpt.core.main.create.bean

/**
 * The templates of one creation type.
 */
class CreateBean {
    /**
     * Empty rather than null when unset.
     */
    var list: MutableList<CreateItem> = mutableListOf()
}
