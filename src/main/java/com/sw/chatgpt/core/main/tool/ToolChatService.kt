/*
 * Declares the Retrofit endpoints of the tool chat as suspend functions, so callers must run them
 * inside a coroutine. Each one sends the session token in a "token" header. Word checks and
 * violation reports carry their fields in a map body.
 */
package com.sw.chatgpt.core.main.tool

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.ViolationInfoBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ToolChatService {
    @POST("chat/verifyWord")
    suspend fun verifyWord(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    /**
     * Only this call and getLimitCount declare nullable results, so their callers must handle a
     * null reply.
     */
    @POST("chat/sendReturnViolationWord")
    suspend fun sendReturnViolationInfo(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult?

    @POST("chat/getLimitCount")
    suspend fun getLimitCount(@Header("token") token: String): BodyResult<CountLimitBean?>?

    @POST("chat/sendViolationInfoNew")
    suspend fun sendViolationInfo(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<ViolationInfoBean>
}
