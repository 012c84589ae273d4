package com.sw.chatgpt.core.main.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.interface_.OppositeListener

class AlertLoginDialog : BaseAlertDialog("登录提示", "该功能需要登录后才能使用，是否前往登录？", "去登录", "取消") {

    fun setListener(listener: OppositeListener): AlertLoginDialog {
        confirmAction = listener::onConfirm
        cancelAction = listener::onCancel
        return this
    }
}
