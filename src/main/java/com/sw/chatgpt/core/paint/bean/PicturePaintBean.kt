/*
 * Record of an image-to-image task; imgUrl and sourceImg are nullable here, unlike
 * CharacterPaintBean's imgUrl.
 */
package com.sw.chatgpt.core.paint.bean

/**
 * 图生图任务，字段同 CharacterPaintBean，另有上传的原图 sourceImg
 */
class PicturePaintBean {
    var id: Int = 0
    var taskId: String? = null
    var content: String = ""
    var resolution: String = ""
    var status: Int = 0
    var imgUrl: String? = null
    var sourceImg: String? = null
}
