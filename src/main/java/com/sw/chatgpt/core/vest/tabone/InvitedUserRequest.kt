/*
 * Submits an invite code for the current user and returns the server's result that has no body.
 */
package com.sw.chatgpt.core.vest.tabone

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.paint.chat.PaintChatService
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 填写邀请码
 */
suspend fun invitedUserRequest(inviteCode: String): NoBodyResult {
    // The code is sent as the JSON object {"invitedId": code}, encrypted by CryptoOffsiteUtils,
    // together with SpUser.token; the call suspends until it returns.
    val map = HashMap<String, Any>()
    map["invitedId"] = inviteCode
    return RetrofitUtils.getService(PaintChatService::class.java)
        .invitedUser(SpUser.token, CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}
