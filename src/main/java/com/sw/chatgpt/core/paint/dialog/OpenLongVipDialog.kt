/*
 * A two-button dialog with a message from the caller; setListener maps confirm and cancel to the
 * listener and returns the dialog.
 */
package com.sw.chatgpt.core.paint.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.interface_.OppositeListener

class OpenLongVipDialog(msg: String) : BaseAlertDialog("开通永久会员", msg, "去开通", "取消") {

    fun setListener(listener: OppositeListener): OpenLongVipDialog {
        confirmAction = listener::onConfirm
        cancelAction = listener::onCancel
        return this
    }
}
