/*
 * A dialog that asks before saving; its confirm button runs the listener's save.
 */
package com.sw.chatgpt.core.paint.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog

/**
 * 长按图片的操作：保存到相册
 */
class LongClickPaintDialog : BaseAlertDialog("保存图片", "是否将图片保存到相册？", "保存") {

    /**
     * Returns this so the call can be chained.
     */
    fun setListener(listener: PaintOperateListener): LongClickPaintDialog {
        confirmAction = listener::save
        return this
    }

    interface PaintOperateListener {
        fun save()
    }
}
