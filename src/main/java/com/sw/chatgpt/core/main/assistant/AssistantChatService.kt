/*
 * Declares the Retrofit endpoints for assistant chat: violation reporting, word checks, default
 * question tips and the usage-limit count. Every call is a suspend POST that carries the token
 * header. All calls except getLimitCount also send a HashMap body, whose keys are not checked at
 * compile time. Calls returning NoBodyResult carry status only; the others wrap a typed bean in
 * BodyResult.
 */
package com.sw.chatgpt.core.main.assistant

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.main.assistant.bean.DefaultQuestionBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AssistantChatService {

    //发送违规信息
    @POST("chat/sendViolationInfoNew")
    suspend fun sendViolationInfo(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): BodyResult<ViolationInfoBean>

    //发送回复中的违规词
    @POST("chat/sendReturnViolationWord")
    suspend fun sendReturnViolationInfo(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): NoBodyResult

    /**
     * Returns only a NoBodyResult, so callers learn the outcome from its status alone.
     */
    @POST("chat/verifyWord")
    suspend fun verifyWord(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): NoBodyResult

    //获取默认问题
    @POST("chat/getAssistTips")
    suspend fun getAssistTips(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): BodyResult<DefaultQuestionBean>

    /**
     * 获取次数限制
     */
    @POST("chat/getLimitCount")
    suspend fun getLimitCount(@Header("token") token: String): BodyResult<CountLimitBean>
}
