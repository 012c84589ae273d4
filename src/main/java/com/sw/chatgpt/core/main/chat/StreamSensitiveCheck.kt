/*
 * Sends the content of the adapter item at position to the verifyWord endpoint as encrypted JSON,
 * along with the user's token. The position must be a valid index into adapter.data or the list
 * access throws before any request is made.
 */
package com.sw.chatgpt.core.main.chat

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.main.chat.adapter.ChatAdapter
import com.sw.chatgpt.http.RetrofitUtils
import java.util.HashMap

/**
 * 校验指定位置消息内容的敏感词
 */
internal suspend fun streamSensitiveCheck(
    adapter: ChatAdapter, position: Int
): NoBodyResult {
    val paramsList = HashMap<String, Any?>().apply {
        put("content", adapter.data[position].content)
    }
    return RetrofitUtils.getService(ChatService::class.java).verifyWord(
        SpUser.token,
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramsList))
    )
}
