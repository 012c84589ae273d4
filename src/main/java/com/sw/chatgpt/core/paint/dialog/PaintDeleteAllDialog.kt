/*
 * Asks before deleting all drawing records; only confirm is forwarded to the listener, and no
 * cancel action is set.
 */
package com.sw.chatgpt.core.paint.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.interface_.SingleListener

class PaintDeleteAllDialog : BaseAlertDialog("清空记录", "确定删除全部绘画记录吗？删除后无法恢复", "删除", "取消") {

    fun setListener(listener: SingleListener): PaintDeleteAllDialog {
        confirmAction = listener::onConfirm
        return this
    }
}
