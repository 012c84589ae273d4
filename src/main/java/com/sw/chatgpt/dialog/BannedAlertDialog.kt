/*
 * When confirm is clicked, the alert dismisses itself, then calls the listener given to
 * setListener, which returns the dialog for chaining.
 */
package com.sw.chatgpt.dialog

import com.sw.chatgpt.interface_.SingleListener

/**
 * 违规 / 封号提示；msg 可含 HTML 颜色标记
 */
class BannedAlertDialog(msg: String, btn: String) : BaseAlertDialog("温馨提示", msg, btn, "我知道了") {

    fun setListener(listener: SingleListener): BannedAlertDialog {
        confirmAction = listener::onConfirm
        return this
    }
}
