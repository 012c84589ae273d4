/*
 * Logout confirmation dialog with fixed texts; setListener makes confirmAction the listener's
 * onConfirm and returns the dialog for chaining.
 */
package com.sw.chatgpt.core.user.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.interface_.SingleListener

class LogoutDialog : BaseAlertDialog("退出登录", "确定要退出当前账号吗？", "退出", "取消") {

    fun setListener(listener: SingleListener): LogoutDialog {
        confirmAction = listener::onConfirm
        return this
    }
}
