/*
 * Retrofit interface for the list of invited users: a suspending POST that sends the token header
 * and a map body, and is answered as a BodyResult of InviteListBean.
 */
package com.sw.chatgpt.core.cash

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.cash.bean.InviteListBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CashInviteService {

    /** 邀请的用户列表 */
    @POST("chat/getInvitedList")
    suspend fun getInvitedList(@Header("token") token: String, @Body data: HashMap<String, Any>): BodyResult<InviteListBean>
}
