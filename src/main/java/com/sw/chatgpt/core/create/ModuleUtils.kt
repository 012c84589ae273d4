package com.sw.chatgpt.core.create

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The client shared by the word-list downloads.
 */
object ModuleUtils {
    /**
     * One shared client, so all downloads reuse its connection pool; connect and read each time
     * out after ten seconds.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()
}
