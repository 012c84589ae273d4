/*
 * Dialog asking for a five-star app-market review in return for free uses; setListener maps
 * confirmAction to the listener's onConfirm and cancelAction to its onCancel.
 */
package com.sw.chatgpt.core.user.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.interface_.OppositeListener

class ReceptionContentDialog : BaseAlertDialog("好评领次数", "前往应用市场给我们五星好评，停留5秒后返回即可领取免费次数", "去好评", "查看教程") {

    fun setListener(listener: OppositeListener): ReceptionContentDialog {
        confirmAction = listener::onConfirm
        cancelAction = listener::onCancel
        return this
    }
}
