/*
 * Requests one page of the user's AI-created records. The page number and page size travel as an
 * encrypted JSON body next to the stored user token.
 */
package com.sw.chatgpt.core.vest.tabone

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.create.CreateService
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import com.sw.chatgpt.http.RetrofitUtils

internal suspend fun getUserAiCreateLists(page: Int, pageSize: Int): BodyResult<CreateRecordBean> {
    val map = hashMapOf<String, Any>()
    map["page"] = page
    // For page 2 with pageSize 20, the map serializes to a JSON object such as
    // {"page":2,"pageSize":20}, which is then encrypted.
    map["pageSize"] = pageSize
    return RetrofitUtils.getService(CreateService::class.java)
        .getUserAICreateLists(
            SpUser.getToken(),
            CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
        )
}
