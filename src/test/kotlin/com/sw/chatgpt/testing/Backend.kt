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
        // All four base URLs share the server with the "miniapp/" prefix.
        BaseHttpConfig.BASE_URL = server.url() + "miniapp/"
        BaseHttpConfig.MINI_APP_URL = server.url() + "miniapp/"
        HttpConstant.BASE_URL = server.url() + "miniapp/"
        HttpConstant.BASE_URL_STREAM = server.url() + "miniapp/"
        // Rebuilt after the URLs change, as Retrofit takes its base URL when built.
        RetrofitUtils.updateRetrofit()
        return server
    }

    /** Runs block while the stand-in answers path with handler. */
    fun <T> answering(path: String, handler: BackendServer.Handler, block: () -> T): T {
        val paths = start().paths
        // Fails at once if path had no handler; the old handler comes back even when block throws.
        val old = paths.put(path, handler)!!
        try { return block() } finally { paths[path] = old }
    }

    /** A stream that starts and sends one phrase, then ends short of the length it promised. */
    val brokenStream = BackendServer.Handler {
        it.exchange.responseHeaders.set("Content-Type", "text/event-stream")
        // Promises 10000 bytes but sends far fewer and returns, so the client sees the body end
        // early.
        it.exchange.sendResponseHeaders(200, 10000)
        it.exchange.responseBody.apply { write("data: {\"start\":true,\"message\":\"1\"}\n\ndata: {\"message\":\"你好，今天的天气很好。\"}\n\n".toByteArray()); flush() }
        null
    }
}
