/*
 * Checks a typed invite code with the server before the dialog confirms. submit returns true only
 * for a non-empty code whose lookup succeeds, and keeps the inviter in invite. The confirm action
 * installed by setListener then hands invite to the listener.
 */
package com.sw.chatgpt.core.main.dialog

import com.google.gson.Gson
import com.silas.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.main.bean.InviteUserBean
import com.sw.chatgpt.core.paint.chat.PaintChatService
import com.sw.chatgpt.dialog.BaseInputDialog
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.interface_.SingleParameterListener

/**
 * Looks the typed invite code up on the server; the listener gets the inviter.
 */
class InviteCodeDialog : BaseInputDialog("填写邀请码", "填写好友的邀请码，绑定后双方均可获得免费次数", "确定", "请输入邀请码") {

    /**
     * Written by every lookup, successful or not; only a true result from submit guarantees it is
     * non-null.
     */
    private var invite: InviteUserBean? = null

    override suspend fun submit(text: String): Boolean {
        if (text.isEmpty()) {
            ToastUtil.show("请输入邀请码")
            return false
        }
        // The code goes under invitedId in a JSON map, which CryptoOffsiteUtils encrypts into the
        // request body.
        val map = hashMapOf<String, Any>("invitedId" to text)
        val result = RetrofitUtils.getService(PaintChatService::class.java)
            .getInvitedUserInfo(SpUser.token, CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        invite = result.body
        // Success needs code 1 and a body. Otherwise the server's message is shown, or 邀请码不存在 when
        // the server sent none, and submit returns false.
        if (result.code != 1 || invite == null) {
            ToastUtil.show(result.message ?: "邀请码不存在")
            return false
        }
        return true
    }

    fun setListener(listener: SingleParameterListener<InviteUserBean>): InviteCodeDialog {
        // The !! requires confirm to come after a submit that returned true.
        confirmAction = { listener.onConfirm(invite!!) }
        return this
    }
}
