package com.sw.chatgpt.core.main.create.bean

import java.io.Serializable

/**
 * One creation template; img is its icon's address, localImage a bundled icon for items without one.
 */
class CreateItem : Serializable {
    /**
     * 0 until set.
     */
    var id: Int = 0
    var title: String = ""
    var img: String? = null
    var localImage: Int = 0
}
