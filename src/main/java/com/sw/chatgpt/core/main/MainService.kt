package com.sw.chatgpt.core.main

import com.sw.basiclib.http.NoBodyResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Web login by a QR code that the app scans.
 */
interface MainService {

    /**
     * 扫码
     */
    @POST("chat/scanQr")
    suspend fun scanQr(@Header("token") token: String, @Body data: HashMap<String, Any>): NoBodyResult

    /**
     * 确认登录网页端
     */
    @POST("chat/qrLogin")
    suspend fun qrLogin(@Header("token") token: String, @Body data: HashMap<String, Any>): NoBodyResult
}
