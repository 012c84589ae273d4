/*
 * Saves a title, question and answer pair through ChatService.addMsgCollection. It builds a map
 * with type fixed at 3, turns it into JSON, passes that through encryptMap, and sends it with the
 * SpUser token.
 */
package com.sw.chatgpt.core.vest.tabone

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

suspend fun addMsgCollectionRequest(title: String?, question: String?, answer: String?): NoBodyResult {
    // Plain Gson() leaves out null map values, so a null title, question or answer drops its key
    // from the JSON.
    val rootMap = HashMap<String, Any?>()
    rootMap["title"] = title
    rootMap["question"] = question
    rootMap["answer"] = answer
    rootMap["type"] = 3
    return RetrofitUtils.getService(ChatService::class.java).addMsgCollection(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(rootMap))
    )
}
