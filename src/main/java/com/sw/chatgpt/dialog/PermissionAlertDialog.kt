/*
 * The confirm button dismisses, then calls the listener from setListener. Cancel only dismisses,
 * because cancelAction stays unset.
 */
package com.sw.chatgpt.dialog

import com.sw.chatgpt.interface_.SingleListener

/**
 * 权限被拒后引导去设置页
 */
class PermissionAlertDialog(msg: String) : BaseAlertDialog("权限申请", msg, "去设置") {

    fun setListener(listener: SingleListener): PermissionAlertDialog {
        confirmAction = listener::onConfirm
        return this
    }
}
