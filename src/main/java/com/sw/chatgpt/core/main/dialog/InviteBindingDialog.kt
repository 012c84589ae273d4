package com.sw.chatgpt.core.main.dialog

import android.text.TextUtils
import com.sw.chatgpt.core.main.bean.InviteUserBean
import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.interface_.OppositeParameterListener

/**
 * Asks to bind to the inviter; confirm passes the invite code (the inviter's id) on.
 * @param fromLink the code came with the link the app was opened from
 */
class InviteBindingDialog(private val invite: InviteUserBean, fromLink: Boolean) : BaseAlertDialog(
    if (fromLink) "收到好友邀请" else "确认邀请人",
    "邀请人：" + TextUtils.htmlEncode(invite.name) + "<br/>绑定后双方均可获得免费次数",
    "确认绑定"
) {

    /**
     * The name is HTML-encoded because the message is rendered as HTML (see the <br/>).
     */
    fun setListener(listener: OppositeParameterListener<String>): InviteBindingDialog {
        // The inviter's id is passed as a string.
        confirmAction = { listener.onConfirm(invite.userId.toString()) }
        cancelAction = listener::onCancel
        return this
    }
}
