/*
 * Reports flagged text to the server by putting content, word and type in a map, turning it into
 * JSON with Gson, encrypting it with CryptoOffsiteUtils and sending it with the user token through
 * AssistantChatService.
 */
package com.sw.chatgpt.core.main.assistant

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun sendViolationInfo(content: String, word: String, type: String): BodyResult<ViolationInfoBean> {
    val map = HashMap<String, Any>()
    map["content"] = content;
    map["word"] = word;
    map["type"] = type;
    return RetrofitUtils.getService(AssistantChatService::class.java)
        .sendViolationInfo(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}
