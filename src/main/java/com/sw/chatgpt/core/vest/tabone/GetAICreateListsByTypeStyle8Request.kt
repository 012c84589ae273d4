/*
 * Makes the same getAICreateListsByType call as getAICreateListsByTypeRequest, but fixes styleId
 * to the number 8 for the given type id.
 */
package com.sw.chatgpt.core.vest.tabone

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.create.CreateService
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun getAICreateListsByTypeStyle8Request(id: Int): BodyResult<CreateBean> {
    val rootMap = HashMap<String, Any?>()
    rootMap["id"] = id
    // Because this is an Int, the JSON holds an unquoted number: id 5 gives keys id:5 and
    // styleId:8, in HashMap order.
    rootMap["styleId"] = 8
    return RetrofitUtils.getService(CreateService::class.java).getAICreateListsByType(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(rootMap))
    )
}
