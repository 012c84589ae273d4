package com.sw.chatgpt.http.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request on to the host it names; the system resolver (see DnsHelper) resolves it.
 */
class DnsInterceptor : Interceptor {
    /**
     * Passes the request on unchanged, with the same host and headers.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
