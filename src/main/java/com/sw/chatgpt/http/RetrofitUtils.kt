/*
 * Every service comes from the current instance. Its client sends each call through
 * DnsInterceptor, and Gson parses the bodies.
 */
package com.sw.chatgpt.http

import com.sw.chatgpt.http.interceptor.DnsInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit on HttpConstant.BASE_URL; updateRetrofit() rebuilds it after the base URL changes.
 */
object RetrofitUtils {

    private var retrofit: Retrofit = create()

    private fun create(): Retrofit = Retrofit.Builder()
        .baseUrl(HttpConstant.BASE_URL)
        .client(OkHttpClient.Builder().addInterceptor(DnsInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Services created before updateRetrofit stay bound to the old base URL.
     */
    fun <T> getService(service: Class<T>): T = retrofit.create(service)

    fun updateRetrofit() {
        retrofit = create()
    }
}
