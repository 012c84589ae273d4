/*
 * Warns that the portrait video may not play while reading aloud on this system; confirming calls
 * the listener.
 */
package com.sw.chatgpt.core.main.chat.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.interface_.SingleListener

class PortraitAlertDialog : BaseAlertDialog("温馨提示", "当前系统版本较低，朗读时数字人形象可能无法正常播放，是否继续朗读？", "继续朗读", "取消") {

    /**
     * Returns this so the call can be chained.
     */
    fun setListener(listener: SingleListener): PortraitAlertDialog {
        confirmAction = listener::onConfirm
        return this
    }
}
