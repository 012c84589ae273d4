/*
 * A two-button prompt about sensitive content that runs the caller's action on "去反馈".
 */
package com.sw.chatgpt.core.feedback.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.interface_.SingleListener

class FeedbackTipDialog : BaseAlertDialog("温馨提示", "您的提问中含有敏感内容，如您认为是误判，可以向我们反馈", "去反馈", "取消") {

    fun setListener(listener: SingleListener): FeedbackTipDialog {
        // Binds the confirm button to the listener's onConfirm and returns the dialog for
        // chaining.
        confirmAction = listener::onConfirm
        return this
    }
}
