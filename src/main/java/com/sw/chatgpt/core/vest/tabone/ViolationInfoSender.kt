/*
 * Reports a flagged reply to the server, sending the output text, matched words and full question
 * as one encrypted JSON map with the user token. The call suspends until the result that has no
 * body arrives.
 */
package com.sw.chatgpt.core.vest.tabone

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 违规提交
 * @param content 输出内容
 * @param word 敏感词记录
 * @param question 整个问题
 */
suspend fun sendViolationInfo(
    content: String,
    word: String,
    question: String
): NoBodyResult {
    // Gson serializes a HashMap, so the key order in the JSON is not fixed.
    val map: MutableMap<String, Any> = HashMap()
    map["content"] = content //输出内容
    map["word"] = word //敏感词记录
    map["question"] = question //整个问题
    return RetrofitUtils.getService(ChatService::class.java)
        .sendReturnViolationInfo(SpUser.token, CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}
