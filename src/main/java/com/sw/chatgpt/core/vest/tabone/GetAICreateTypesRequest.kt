/*
 * Loads the CreateTypeBean of create types. Unlike the other requests, it sends only the SpUser
 * token, with no encrypted body.
 */
package com.sw.chatgpt.core.vest.tabone

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.create.CreateService
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun getAICreateTypesRequest(): BodyResult<CreateTypeBean> {
    return RetrofitUtils.getService(CreateService::class.java).getAICreateTypes(
        SpUser.getToken()
    )
}
