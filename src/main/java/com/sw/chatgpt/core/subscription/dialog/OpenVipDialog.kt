/*
 * A dialog shown when the free uses run out. Type 2 shows the creation-count message, and any
 * other type shows the chat-count message.
 */
package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.interface_.OppositeListener

class OpenVipDialog(type: Int) : BaseAlertDialog("免费次数已用完", if (type == 2) "今日免费创作次数已用完，开通会员即可继续创作" else "今日免费对话次数已用完，开通会员即可继续对话", "去开通", "取消") {

    fun setListener(listener: OppositeListener): OpenVipDialog {
        confirmAction = listener::onConfirm
        cancelAction = listener::onCancel
        return this
    }
}
