/*
 * Requests the CreateBean list for a type id with styleId fixed to "0". It sends the map as JSON
 * through encryptMap along with the SpUser token.
 */
package com.sw.chatgpt.core.vest.tabone

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.create.CreateService
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun getAICreateListsByTypeRequest(id: Int): BodyResult<CreateBean> {
    val rootMap = HashMap<String, Any?>()
    rootMap["id"] = id
    // Because this is a String, Gson writes "styleId":"0" quoted, unlike the numeric 8 in the
    // Style8 request.
    rootMap["styleId"] = "0"
    return RetrofitUtils.getService(CreateService::class.java).getAICreateListsByType(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(rootMap))
    )
}
