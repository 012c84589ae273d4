/*
 * Posts the device details, already encrypted by the caller, to app/checkDeviceNew with the user
 * token; the answer carries no body.
 */
package com.sw.chatgpt.core.risk

import com.sw.basiclib.http.NoBodyResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RiskService {

    /**
     * 设备检测
     */
    @POST("app/checkDeviceNew")
    suspend fun checkRisk(@Header("token") token: String, @Body data: HashMap<String, Any>): NoBodyResult
}
