/*
 * One list of example prompts, shown in PaintActivity's example row.
 */
package com.sw.chatgpt.core.paint.bean

/** 描述示例（热词） */
class PaintHotBean {
    val list: MutableList<String> = ArrayList()
}
