/*
 * Reports sensitive content found in an answer. The content, matched word and type go into a map,
 * which is serialized to JSON, encrypted with CryptoOffsiteUtils and sent with the user's token
 * through ChatService.
 */
package com.sw.chatgpt.core.main.chat

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.http.RetrofitUtils
import java.util.HashMap

/**
 * 上传输出违规敏感词
 */
internal suspend fun sendViolationInfo(
    content: String, word: String, type: String
): BodyResult<ViolationInfoBean> {
    val paramsList = HashMap<String, Any?>().apply {
        put("content", content)
        put("word", word)
        put("type", type)
    }
    // The service instance is fetched from RetrofitUtils on each call, and the suspend call
    // returns its BodyResult unchanged.
    return RetrofitUtils.getService(ChatService::class.java).sendViolationInfo(
        SpUser.token,
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramsList))
    )
}
