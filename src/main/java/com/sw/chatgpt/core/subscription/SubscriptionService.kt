package com.sw.chatgpt.core.subscription

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.bean.LoginBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SubscriptionService {

    /**
     * 微信查订单（按 prepayId）
     */
    @POST("chat/queryWxOrder")
    suspend fun queryWxOrder(@Header("token") token: String, @Body data: HashMap<String, Any>): BodyResult<LoginBean>

    /**
     * 查询支付宝订单（按 orderId）
     */
    @POST("chat/queryAlipayOrder")
    suspend fun queryAlipayOrder(@Header("token") token: String, @Body data: HashMap<String, Any>): BodyResult<LoginBean>
}
