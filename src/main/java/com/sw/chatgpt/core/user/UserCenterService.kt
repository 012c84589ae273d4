/*
 * Declares Retrofit endpoints as suspend functions, so they must be called from a coroutine. Every
 * call except login sends the session token in a "token" header. POST bodies are loose
 * HashMap<String, Any> maps whose keys must match what the server expects. Calls that return data
 * are wrapped in BodyResult with a typed payload, and the others return NoBodyResult.
 */
package com.sw.chatgpt.core.user

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.core.user.bean.ChatPraiseBean
import com.sw.chatgpt.core.user.bean.ChatPraiseRecordBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface UserCenterService {

    @POST("chat/login")
    suspend fun login(@Body data: HashMap<String, Any>): BodyResult<LoginBean>

    /**
     * This is a GET request, so the token header is the only input.
     */
    @GET("chat/getChatPraise")
    suspend fun getChatPraise(@Header("token") token: String): BodyResult<ChatPraiseBean>


    @POST("chat/hasChatPraiseRecord")
    suspend fun hasChatPraiseRecord(@Header("token") token: String): BodyResult<ChatPraiseRecordBean>


    @POST("chat/addTryCountByPraise")
    suspend fun addTryCountByPraise(
        @Header("token")
        token: String,
        @Body data: HashMap<String, Any>
    ): NoBodyResult

    @POST("chat/chatCheckStore")
    suspend fun chatCheckStore(@Header("token") token: String): NoBodyResult

    @POST("chat/getAlipayInfo")
    suspend fun getAlipayInfo(
        @Header("token")
        token: String,
        @Body data: HashMap<String, Any>
    ): BodyResult<AliLoginInfoBean>

    @POST("chat/sendCaptcha")
    suspend fun sendCaptcha(
        @Header("token")
        token: String,
        @Body data: HashMap<String, Any>
    ): NoBodyResult

}
