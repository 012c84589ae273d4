package com.sw.chatgpt.core.portrait

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.portrait.bean.QueryPortraitBean
import com.sw.chatgpt.http.HttpConstant
import java.util.HashMap
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * AI portraits. Every call carries the user token in the "token" header.
 */
interface PortraitService {

    /** 上传图片审核，返回图片地址 */
    @Multipart
    @POST(HttpConstant.UPLOAD_IMG)
    suspend fun uploadImg(@Header("token") token: String, @Part file: MultipartBody.Part): BodyResult<String>

    /** 生成AI角色 */
    @POST(HttpConstant.CREATE_PORTRAIT)
    suspend fun createPortrait(@Header("token") token: String, @Body data: HashMap<String, Any>): NoBodyResult

    /** 更新AI角色 */
    @POST(HttpConstant.UPDATE_PORTRAIT)
    suspend fun updatePortrait(@Header("token") token: String, @Body data: HashMap<String, Any>): NoBodyResult

    /** 查询AI角色（系统的和用户已生成的） */
    @POST(HttpConstant.QUERY_PORTRAIT)
    suspend fun queryPortrait(@Header("token") token: String): BodyResult<QueryPortraitBean>

    /** 查询用户AI角色（含生成中的） */
    @POST(HttpConstant.QUERY_USER_PORTRAIT)
    suspend fun queryUserPortrait(@Header("token") token: String): BodyResult<QueryPortraitBean>
}
