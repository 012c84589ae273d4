/*
 * Declares the start-up endpoints. None sends a token header, and getAiSound takes no body at all.
 */
package com.sw.chatgpt.core.splash

import com.sw.basiclib.entity.OpenAdBean
import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.DataResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.util.sound.SoundBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The start-up calls; login and the config need no token.
 */
interface SplashService {

    /**
     * Answers the account as LoginBean. The splash reaches it through requestLogin.
     */
    @POST("chat/login")
    suspend fun login(@Body data: HashMap<String, Any>): BodyResult<LoginBean>

    /**
     * 广告及功能开关配置
     */
    @POST("chat/getChatConfig")
    suspend fun showAd(@Body data: HashMap<String, Any>): DataResult<OpenAdBean>

    /**
     * 切换备用地址后上报
     */
    @POST("chat/submitBackupLog")
    suspend fun submitBackupLog(@Body data: HashMap<String, Any>): NoBodyResult

    /**
     * AI语音
     */
    @POST("chat/getAiSound")
    suspend fun getAiSound(): BodyResult<SoundBean>
}
