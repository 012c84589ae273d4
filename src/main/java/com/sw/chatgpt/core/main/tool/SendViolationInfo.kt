/*
 * Reports a flagged text, its matched words and a type to the server, sending the user's token and
 * the map as encrypted JSON.
 */
package com.sw.chatgpt.core.main.tool

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun sendViolationInfo(content: String, word: String, type: String): BodyResult<ViolationInfoBean> {
    val map = HashMap<String?,String?>()
    map["content"] = content
    map["word"] = word
    map["type"] = type
    // The map is serialized to JSON first, then encrypted.
    return RetrofitUtils.getService(ToolChatService::class.java).sendViolationInfo(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}
