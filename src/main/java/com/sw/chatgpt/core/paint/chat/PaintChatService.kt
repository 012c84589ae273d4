/*
 * Declares the Retrofit endpoints for drawing assistants, invitations, usage limits and word
 * checks. Each one is a suspending POST that sends the caller's token in a "token" header. Calls
 * that take arguments get them as a HashMap serialized into the request body, so the keys must
 * match what the server expects, and no compile-time check covers them. Replies come back as
 * BodyResult with a typed payload, or as NoBodyResult where no payload type is declared. Drawing
 * takes two calls: one submits the job and yields a PaintDrawIdBean, and the other fetches a
 * CharacterPaintResultBean.
 */
package com.sw.chatgpt.core.paint.chat

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.main.assistant.bean.DrawAssistantBean
import com.sw.chatgpt.core.main.bean.InviteUserBean
import com.sw.chatgpt.core.paint.bean.CharacterPaintResultBean
import com.sw.chatgpt.core.paint.bean.PaintDrawIdBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from these annotations, so relative paths such as
 * chat/getLimitCount resolve against the base URL of whichever Retrofit instance creates this
 * service.
 */
interface PaintChatService {

    /**
     * 绘画助手列表
     */
    @POST("chat/getDrawAssists")
    suspend fun getDrawAssists(@Header("token") token: String): BodyResult<DrawAssistantBean>

    /**
     * 拿到图片任务id
     */
    @POST("chat/assitTencentAiDraw")
    suspend fun assitTencentAiDraw(@Header("token") token: String,
                                   @Body data: HashMap<String, Any>): BodyResult<PaintDrawIdBean>
    /**
     * 拿到图片
     */
    @POST("chat/getTencentAiDrawInfo")
    suspend fun getTencentAiDrawInfoById(@Header("token") token: String,
                                         @Body data: HashMap<String, Any>): BodyResult<CharacterPaintResultBean>

    /**
     * 上传被邀请码
     */
    @POST("chat/invitedUser")
    suspend fun invitedUser(@Header("token") token: String,
                            @Body data: HashMap<String, Any>
    ): NoBodyResult

    /**
     * 验证是否有敏感词
     */
    @POST("chat/verifyWord")
    suspend fun verifyWord(@Header("token") token: String,
                           @Body data: HashMap<String, Any>
    ): NoBodyResult

    /**
     * 获取被邀请信息
     */
    @POST("chat/getInvitedUserInfo")
    suspend fun getInvitedUserInfo(@Header("token") token: String,
                                   @Body data: HashMap<String, Any>
    ): BodyResult<InviteUserBean>

    /**
     * 获得剩余次数
     */
    @POST("chat/getLimitCount")
    suspend fun getLimitCount(@Header("token") token: String
    ): BodyResult<CountLimitBean>

    /**
     * 发送违规信息
     */
    @POST("chat/sendViolationInfoNew")
    suspend fun sendViolationInfo(@Header("token") token: String,
                                  @Body data: HashMap<String, Any>
    ): BodyResult<ViolationInfoBean>

    /**
     * 发送用户输入违规信息
     */
    @POST("chat/sendReturnViolationWord")
    suspend fun sendReturnViolationInfo(@Header("token") token: String,
                                        @Body data: HashMap<String, Any>
    ): NoBodyResult
}
