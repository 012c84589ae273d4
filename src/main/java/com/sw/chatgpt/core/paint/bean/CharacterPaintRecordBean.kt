/*
 * Holds one page of text-to-image records; the list starts empty.
 */
package com.sw.chatgpt.core.paint.bean

/** 文字绘画记录，一页 */
class CharacterPaintRecordBean {
    val list: MutableList<CharacterPaintBean> = ArrayList()
}
