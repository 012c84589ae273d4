/*
 * Wraps one image-to-image task; data stays null unless the parsed response sets it.
 */
package com.sw.chatgpt.core.paint.bean

/** 图生图任务的结果 */
class PicturePaintResultBean {
    val data: PicturePaintBean? = null
}
