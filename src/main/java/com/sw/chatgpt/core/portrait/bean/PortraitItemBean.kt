package com.sw.chatgpt.core.portrait.bean

/**
 * An AI portrait: sys 0 is the user's own, others are the app's. An empty videoUrl means it is
 * still being created; localPath is the folder its video zip was unzipped to.
 */
class PortraitItemBean {
    var id: Int = 0
    var imgUrl: String? = null
    var voice: Int = 0
    var videoUrl: String? = null
    var relation: String? = null
    var status: Int = 0
    var isSelect: Boolean = false
    var memory: String? = null
    var localPath: String? = null
    /**
     * Gson keeps these defaults for fields missing from the JSON, so fileStatus stays -1.
     */
    var fileStatus: Int = -1
    var address: String? = null
    var sys: Int = 0
}
