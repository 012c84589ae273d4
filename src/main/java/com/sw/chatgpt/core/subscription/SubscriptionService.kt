/*
 * Declares the membership endpoints, and every one sends the user token in the "token" header.
 * Four reads take no body: avatars, comments, conversion price and the price list. Plan orders are
 * created from an encrypted body holding a price id, while conversion orders need no body. The two
 * order queries take the WeChat prepayId or the Alipay orderId and answer the account as
 * LoginBean, which callers use to tell a paid order and to update SpUser. The body maps are the
 * output of CryptoOffsiteUtils.encryptMap, built by SubscriptionViewModel and PayDialog.
 */
package com.sw.chatgpt.core.subscription

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.core.subscription.bean.AliOrderBean
import com.sw.chatgpt.core.subscription.bean.CommentBean
import com.sw.chatgpt.core.subscription.bean.ConversionPriceBean
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.core.subscription.bean.VIPBean
import com.sw.chatgpt.core.subscription.bean.WXOrderBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * addTryCountByAd answers only a result code, with no body.
 */
interface SubscriptionService {

    /**
     * 随机获取头像网络地址
     */
    @POST("config/randomImg")
    suspend fun getRandomImg(@Header("token") token: String): BodyResult<RandomImgBean>

    /**
     * 获取评价列表
     */
    @POST("chat/getAppraiseList")
    suspend fun getAppraiseList(@Header("token") token: String): BodyResult<CommentBean>

    /**
     * 获取转换价格
     */
    @POST("chat/getConversionPrice")
    suspend fun getConversionPrice(@Header("token") token: String): BodyResult<ConversionPriceBean>

    /**
     * 会员消费
     */
    @POST("chat/getMemberMoneyList")
    suspend fun getMemberMoneyList(@Header("token") token: String): BodyResult<VIPBean>

    /**
     * 创建微信订单（按价格 id）
     */
    @POST("chat/createWxOrder")
    suspend fun createWxOrder(@Header("token") token: String, @Body data: HashMap<String, Any>): BodyResult<WXOrderBean>

    /**
     * 创建支付宝订单（按价格 id）
     */
    @POST("chat/createAliPayOrder")
    suspend fun createAliOrder(@Header("token") token: String, @Body data: HashMap<String, Any>): BodyResult<AliOrderBean>

    /**
     * 创建微信转换订单
     */
    @POST("chat/createWxConversionOrder")
    suspend fun createWxConversionOrder(@Header("token") token: String): BodyResult<WXOrderBean>

    /**
     * 创建支付宝转换订单
     */
    @POST("chat/createAliPayConversionOrder")
    suspend fun createAliPayConversionOrder(@Header("token") token: String): BodyResult<AliOrderBean>

    /**
     * 视频试看是否获赠试用次数
     */
    @POST("chat/addTryCountByAD")
    suspend fun addTryCountByAd(@Header("token") token: String, @Body data: HashMap<String, Any>): NoBodyResult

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
