/*
 * Declares the Retrofit endpoints for the AI painting feature: content checks for uploaded images,
 * prompt and hot-word lookup, style lists, job submission, fetching results by id, history lists
 * and record deletion. Every call is a suspend function that takes the user token as a "token"
 * header. Submissions for text-to-image and image-to-image both return a PaintDrawIdBean. The
 * matching by-id calls return CharacterPaintResultBean or PicturePaintResultBean. The delete calls
 * return a NoBodyResult with no payload.
 */
package com.sw.chatgpt.core.paint.paint

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.paint.bean.CharacterPaintRecordBean
import com.sw.chatgpt.core.paint.bean.CharacterPaintResultBean
import com.sw.chatgpt.core.paint.bean.PaintDescBean
import com.sw.chatgpt.core.paint.bean.PaintDrawIdBean
import com.sw.chatgpt.core.paint.bean.PaintHotBean
import com.sw.chatgpt.core.paint.bean.PaintPlazaTypeBean
import com.sw.chatgpt.core.paint.bean.PaintStyleBean
import com.sw.chatgpt.core.paint.bean.PaintUpLoadBean
import com.sw.chatgpt.core.paint.bean.PicturePaintRecordBean
import com.sw.chatgpt.core.paint.bean.PicturePaintResultBean

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Request parameters travel as a HashMap serialised into the POST body, so its keys and value
 * types are fixed only by the callers and the server. The image check is the one multipart upload,
 * sending a single OkHttp MultipartBody.Part, and getDrawSquareType is the one GET. Text-to-image
 * and image-to-image each have a parallel set of styles, submit, by-id, history and delete
 * endpoints, and callers must use the matching set for a record.
 */
interface PaintService {


    /** 上传图片审核 */
    @Multipart
    @POST("chat/verifyImg")
    suspend fun verifyImg(@Header("token") token: String, @Part file: MultipartBody.Part): BodyResult<PaintUpLoadBean>

    /** ai绘画-获取提示词 */
    @POST("chat/getAiDrawWords")
    suspend fun getTencentAiDrawWords(@Header("token") token: String): BodyResult<PaintDescBean>

    /** ai绘画-提交绘画 */
    @POST("chat/tencentAiDraw")
    suspend fun tencentAiDraw(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<PaintDrawIdBean>

    /** ai绘画-获取历史记录 */
    @POST("chat/getUserTencentAiDrawList")
    suspend fun getTencentAiDrawInfo(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<CharacterPaintRecordBean>

    /** ai绘画-根据id获取结果 */
    @POST("chat/getTencentAiDrawInfo")
    suspend fun getTencentAiDrawInfoById(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<CharacterPaintResultBean>

    /** ai绘画-图生图风格 */
    @POST("chat/getImgToImgStyles")
    suspend fun getImgToImgStyles(@Header("token") token: String): BodyResult<PaintStyleBean>

    /** ai绘画-图生图提交绘画 */
    @POST("chat/tencentImgToImg")
    suspend fun tencentImgToTmg(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<PaintDrawIdBean>

    /** ai绘画-根据id获取图生图结果 */
    @POST("chat/getImgToImgInfo")
    suspend fun getImgToImgInfo(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<PicturePaintResultBean>

    /** ai绘画-获取文生图风格 */
    @POST("chat/getAiDrawStyles")
    suspend fun getTencentAiDrawStyle(@Header("token") token: String): BodyResult<PaintStyleBean>

    /** ai绘画-获取图生图历史 */
    @POST("chat/getUserTencentImgToImgList")
    suspend fun getUserTencentImgToImgList(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<PicturePaintRecordBean>

    /** ai绘画-获取绘画广场类型 */
    @GET("chat/getDrawSquareType")
    suspend fun getDrawSquareType(@Header("token") token: String): BodyResult<PaintPlazaTypeBean>

    /** 删除ai绘画记录 */
    @POST("chat/deleteAIDrawRecord")
    suspend fun deleteAIDrawRecord(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    /** 删除ai绘画记录（全部删除） */
    @POST("chat/deleteAIDrawRecordAll")
    suspend fun deleteAIDrawRecordAll(@Header("token") token: String): NoBodyResult

    /** 删除图生图记录 */
    @POST("chat/deleteImgToImgRecord")
    suspend fun deleteImgToImgRecord(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    /** 删除图生图记录（全部删除） */
    @POST("chat/deleteImgToImgRecordAll")
    suspend fun deleteImgToImgRecordAll(@Header("token") token: String): NoBodyResult

    /** ai绘画获取热词 */
    @POST("chat/getAiDrawHotWords")
    suspend fun getTencentAiDrawHotWord(@Header("token") token: String): BodyResult<PaintHotBean>




}
