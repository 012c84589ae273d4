package com.sw.chatgpt.testing

import backend.BackendServer
import com.sw.basiclib.http.BaseHttpConfig
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.RetrofitUtils

/**
 * Starts the back-end stand-in (once) and points the app's base URLs at it.
 */
object Backend {
    @JvmStatic
    fun start(): BackendServer {
        val server = BackendServer.start()
        BaseHttpConfig.BASE_URL = server.url() + "miniapp/"
        BaseHttpConfig.MINI_APP_URL = server.url() + "miniapp/"
        HttpConstant.BASE_URL = server.url() + "miniapp/"
        HttpConstant.BASE_URL_STREAM = server.url() + "miniapp/"
        RetrofitUtils.updateRetrofit()
        return server
    }
}
