/*
 * Holds one page of image-to-image records; the list starts empty.
 */
package com.sw.chatgpt.core.paint.bean

/** 图生图记录，一页 */
class PicturePaintRecordBean {
    val list: MutableList<PicturePaintBean> = ArrayList()
}
