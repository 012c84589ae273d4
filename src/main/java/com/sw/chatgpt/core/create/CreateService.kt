package com.sw.chatgpt.core.create

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.create.bean.CreateDetailBean
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Creation templates and records. Every call carries the user token in the "token" header; bodies
 * are the encrypted maps of CryptoOffsiteUtils.
 */
interface CreateService {

    /**
     * 文字创作分类
     */
    @POST("chat/getAICreateTypes")
    suspend fun getAICreateTypes(@Header("token") token: String): BodyResult<CreateTypeBean>

    /**
     * 分类下的创作模板
     */
    @POST("chat/getAICreateListsByType")
    suspend fun getAICreateListsByType(@Header("token") token: String,
                                       @Body data: HashMap<String, Any>): BodyResult<CreateBean>

    /**
     * 模板的表单
     */
    @POST("chat/getAICreateItems")
    suspend fun getAICreateItems(@Header("token") token: String,
                                 @Body data: HashMap<String, Any>): BodyResult<CreateDetailBean>

    /**
     * 创作记录
     */
    @POST("chat/getUserAICreateListsNew")
    suspend fun getUserAICreateLists(@Header("token") token: String,
                                     @Body data: HashMap<String, Any>): BodyResult<CreateRecordBean>

    /**
     * 删除创作记录
     */
    @POST("chat/deleteAICreate")
    suspend fun getDeleteAiCreate(@Header("token") token: String,
                                  @Body data: HashMap<String, Any>): NoBodyResult
}
