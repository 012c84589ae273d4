/*
 * Asks the chat service to check content for sensitive words. The content goes into a one-entry
 * map, is serialized to JSON, passed through encryptMap and sent with the stored token, and the
 * call returns a result with no body.
 */
package com.sw.chatgpt.core.vest.tabone

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

suspend fun streamSensitiveCheckCall(content: String): NoBodyResult {
    val map = HashMap<String, String>()
    map["content"] = content
    return RetrofitUtils.getService(ChatService::class.java).verifyWord(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}
