/*
 * Sends a violation report built from the content, matched word and type, and returns the server's
 * BodyResult carrying a ViolationInfoBean.
 */
package com.sw.chatgpt.core.vest.tabone

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

suspend fun sendViolationInfoCall(content: String, word: String, type: String): BodyResult<ViolationInfoBean> {
    val map = HashMap<String, String>()
    map["content"] = content
    map["word"] = word
    map["type"] = type
    // The three fields are serialized to JSON with Gson, passed through encryptMap, and sent with
    // the stored user token.
    return RetrofitUtils.getService(ChatService::class.java).sendViolationInfo(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}
