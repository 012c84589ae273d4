/*
 * Reports a violation to the server. The content, the offending word and the question go into a
 * string map, which is turned into JSON with Gson, encrypted, and sent with the stored user token
 * through the chat service.
 */
package com.sw.chatgpt.core.main.chat

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.http.RetrofitUtils

import java.util.HashMap

suspend fun ChatViewModel.sendReturnViolationInfo(content: String, word: String, question: String): NoBodyResult {
    val map = HashMap<String, String>()
    map["content"] = content
    map["word"] = word
    map["question"] = question
    return RetrofitUtils.getService(ChatService::class.java)
        .sendReturnViolationInfo(
            SpUser.getToken(),
            CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
        )
}
