/*
 * Fetches the CreateDetailBean for one id by sending {"id": id} as JSON through encryptMap,
 * together with the SpUser token.
 */
package com.sw.chatgpt.core.vest.tabone

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.create.CreateService
import com.sw.chatgpt.core.create.bean.CreateDetailBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun getAICreateItemsRequest(id: Int): BodyResult<CreateDetailBean> {
    val rootMap = HashMap<String, Any?>()
    rootMap["id"] = id
    // Suspends until CreateService answers and returns its BodyResult unchanged, without any
    // checks of its own.
    return RetrofitUtils.getService(CreateService::class.java).getAICreateItems(
        SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(rootMap))
    )
}
