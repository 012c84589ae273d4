/*
 * A leave-confirmation dialog. "Continue" goes to onConfirm and "leave" goes to onCancel, both
 * routed through setListener.
 */
package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.interface_.OppositeListener

class ExitSubscriptionDialog : BaseAlertDialog("确定要离开吗？", "现在开通会员即可畅享全部功能", "继续开通", "残忍离开") {

    fun setListener(listener: OppositeListener): ExitSubscriptionDialog {
        confirmAction = listener::onConfirm
        cancelAction = listener::onCancel
        return this
    }
}
