/*
 * Fetches the ToolBean for an assistant type id through ToolService.getToolByType. It sends {"id":
 * id} through encryptMap along with the SpUser token.
 */
package com.sw.chatgpt.core.vest.tabone

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.main.tool.ToolService
import com.sw.chatgpt.core.main.tool.bean.ToolBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun getAssistantsByTypeRequest(id: Int): BodyResult<ToolBean> {
    // Non-null value type is enough here, since the only entry is an Int.
    val rootMap = HashMap<String, Any>()
    rootMap["id"] = id
    return RetrofitUtils.getService(ToolService::class.java).getToolByType(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(rootMap))
    )
}
