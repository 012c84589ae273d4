package com.sw.chatgpt.core.main.chat

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.ViolationInfoBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Word checks, violation reports, usage limits and collections. Every call carries the user token
 * in the "token" header; bodies are the encrypted maps of CryptoOffsiteUtils.
 */
interface ChatService {

    /**
     * 上传敏感词
     */
    @POST("chat/sendViolationInfoNew")
    suspend fun sendViolationInfo(@Header("token") token: String,
                                  @Body data: HashMap<String, Any>): BodyResult<ViolationInfoBean>

    /**
     * 上报违规内容
     */
    @POST("chat/sendReturnViolationWord")
    suspend fun sendReturnViolationInfo(@Header("token") token: String,
                                        @Body data: HashMap<String, Any>): NoBodyResult

    /**
     * 验证是否有敏感词
     */
    @POST("chat/verifyWord")
    suspend fun verifyWord(@Header("token") token: String,
                           @Body data: HashMap<String, Any>): NoBodyResult

    /**
     * 限制次数
     */
    @POST("chat/getLimitCount")
    suspend fun getLimitCount(@Header("token") token: String): BodyResult<CountLimitBean>

    /**
     * 添加收藏
     */
    @POST("chat/addMsgCollection")
    suspend fun addMsgCollection(@Header("token") token: String,
                                 @Body data: HashMap<String, Any>): NoBodyResult
}
