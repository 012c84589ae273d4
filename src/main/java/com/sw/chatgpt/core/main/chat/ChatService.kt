package com.sw.chatgpt.core.main.chat

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.feedback.bean.AnswerFeedBackListBean
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import com.sw.chatgpt.core.main.chat.bean.UnPayBean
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

    /**
     * 查询未完成的订单
     */
    @POST("chat/getUnpayOrderNew")
    suspend fun getUnPayOrder(@Header("token") token: String): BodyResult<UnPayBean?>

    /**
     * 查看最新反馈回复
     */
    @POST("chat/getLastReturnFeedback")
    suspend fun getLastFeedBackReply(@Header("token") token: String): BodyResult<Any?>

    /**
     * 获取反馈回复
     */
    @POST("chat/getReturnFeedBackAll")
    suspend fun getFeedBackReply(@Header("token") token: String): BodyResult<AnswerFeedBackListBean>

    /**
     * 获取热词
     */
    @POST("chat/getHotWordsByStyleId")
    suspend fun getHotWords(@Header("token") token: String): BodyResult<HotWordBean>
}
