package com.sw.chatgpt.core.main.assistant

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.http.RetrofitUtils

/**
 * Sends the content of the adapter item at position for a server-side word check. position must be
 * a valid index.
 */
suspend fun streamSensitiveCheck(adapter: AssistantChatAdapter, position: Int): NoBodyResult {
    // Values are nullable because content may still be null; Gson leaves null fields out of the
    // JSON by default.
    val map = HashMap<String, Any?>()
    map["content"] = adapter.data[position].first.content
    return RetrofitUtils.getService(AssistantChatService::class.java)
        .verifyWord(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}
