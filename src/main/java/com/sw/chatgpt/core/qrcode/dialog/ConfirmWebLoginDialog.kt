/*
 * Confirms logging the current account in on the web. setListener sets confirmAction to the
 * listener's onConfirm and returns the dialog for chaining.
 */
package com.sw.chatgpt.core.qrcode.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.interface_.SingleListener

class ConfirmWebLoginDialog : BaseAlertDialog("网页版登录", "确认在电脑网页端登录当前账号吗？", "确认登录", "取消") {

    fun setListener(listener: SingleListener): ConfirmWebLoginDialog {
        confirmAction = listener::onConfirm
        return this
    }
}
