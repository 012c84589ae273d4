/*
 * Requests the current user's usage-limit count from the chat service, sending only the stored
 * user token.
 */
package com.sw.chatgpt.core.vest.tabone

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

internal suspend fun getLimitCount(): BodyResult<CountLimitBean> {
    return RetrofitUtils.getService(ChatService::class.java)
        .getLimitCount(SpUser.getToken())
}
