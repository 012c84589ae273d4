package com.sw.chatgpt.core.main.dialog

import android.content.Intent
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.interface_.OppositeListener

class AlertLoginDialog : BaseAlertDialog("登录提示", "该功能需要登录后才能使用，是否前往登录？", "去登录", "取消") {

    /** Without a listener, "去登录" opens the login screen, as every listener that callers set does. */
    init {
        confirmAction = { startActivity(Intent(requireContext(), LoginActivity::class.java)) }
    }

    /**
     * Replaces both actions, including the default that opens login.
     */
    fun setListener(listener: OppositeListener): AlertLoginDialog {
        confirmAction = listener::onConfirm
        cancelAction = listener::onCancel
        return this
    }
}
