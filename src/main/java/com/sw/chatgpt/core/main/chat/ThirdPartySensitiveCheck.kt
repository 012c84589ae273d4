/*
 * Makes the same verifyWord request as streamSensitiveCheck, but the content is taken from a
 * ChatAIInfoBean instead of an adapter item. The JSON map holds only a content key and is
 * encrypted before it is sent with SpUser.token.
 */
package com.sw.chatgpt.core.main.chat

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.http.RetrofitUtils
import java.util.HashMap

/**
 * 第三方敏感词检测
 */
internal suspend fun thirdPartySensitiveCheck(
    chatAIInfoBean: ChatAIInfoBean
): NoBodyResult {
    val paramsList = HashMap<String, Any?>().apply {
        put("content", chatAIInfoBean.content)
    }
    return RetrofitUtils.getService(ChatService::class.java).verifyWord(
        SpUser.token,
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramsList))
    )
}
