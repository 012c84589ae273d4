package com.sw.chatgpt.core.main.tool

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.http.RetrofitUtils

/**
 * Sends the full content of the item at position for a server-side word check; position must be a
 * valid index.
 */
suspend fun streamSensitiveCheck(adapter: ToolChatAdapter, position: Int): NoBodyResult {
    val map = HashMap<String?,String?>()
    map["content"] = adapter.data[position].content
    return RetrofitUtils.getService(ToolChatService::class.java).verifyWord(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}
