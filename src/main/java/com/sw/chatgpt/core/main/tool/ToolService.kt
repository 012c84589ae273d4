package com.sw.chatgpt.core.main.tool

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.main.tool.bean.ToolBean
import com.sw.chatgpt.core.main.tool.bean.ToolTypeBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Writing tools and their types. Every call carries the user token in the "token" header; bodies
 * are the encrypted maps of CryptoOffsiteUtils.
 */
interface ToolService {

    /**
     * 类型下的工具（id -1：首页推荐）
     */
    @POST("chat/getChatTool")
    suspend fun getToolByType(@Header("token") token: String,
                              @Body data: HashMap<String, Any>): BodyResult<ToolBean>

    /**
     * 按名字搜索工具
     */
    @POST("chat/queryChatTool")
    suspend fun getToolByName(@Header("token") token: String,
                              @Body data: HashMap<String, Any>): BodyResult<ToolBean>

    /**
     * 工具分类
     */
    @POST("chat/getChatToolType")
    suspend fun getAIToolTypes(@Header("token") token: String): BodyResult<ToolTypeBean>
}
