/*
 * Tells the user that the web version is for permanent members only; confirming ("去扫码") calls the
 * listener.
 */
package com.sw.chatgpt.core.main.chat.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.interface_.SingleListener

class WebFunctionAlertDialog : BaseAlertDialog("网页版", "网页版仅对永久会员开放，在电脑上打开网页版，扫描页面上的二维码即可登录使用", "去扫码", "取消") {

    /**
     * Returns this so the call can be chained.
     */
    fun setListener(listener: SingleListener): WebFunctionAlertDialog {
        confirmAction = listener::onConfirm
        return this
    }
}
