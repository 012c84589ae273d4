/*
 * Declares the Retrofit calls that send feedback. Each call takes the user token as a header and
 * an encrypted map as the body, and returns a result with no payload.
 */
package com.sw.chatgpt.core.feedback

import com.sw.basiclib.http.NoBodyResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface FeedbackService {

    /**
     * 提交用户反馈（敏感词申诉、回答评价）
     */
    @POST("chat/submitReturnFeedback")
    suspend fun submitReturnFeedback(@Header("token") token: String, @Body data: HashMap<String, Any>): NoBodyResult

    /**
     * 提交创作反馈
     */
    @POST("chat/submitCreateFeedback")
    suspend fun submitCreateFeedback(@Header("token") token: String, @Body data: HashMap<String, Any>): NoBodyResult
}
