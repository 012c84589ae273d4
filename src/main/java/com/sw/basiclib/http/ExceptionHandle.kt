/*
 * Turns any throwable from a request into a ResponseThrowable that carries one of four codes, 1000
 * to 1003, and a message to show.
 */
package com.sw.basiclib.http

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException

object ExceptionHandle {
    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val HTTP_ERROR = 1003

    @JvmStatic
    fun handleException(e: Throwable): ResponseThrowable {
        // A ResponseThrowable is returned as it is. For example, an HttpException with status 404
        // becomes code 1003, with 404 in its message. An exception with a null message falls back
        // to the unknown-error text.
        return when (e) {
            is ResponseThrowable -> e
            is HttpException -> ResponseThrowable(HTTP_ERROR, "网络错误(${e.code()})")
            is JsonParseException -> ResponseThrowable(PARSE_ERROR, "解析错误")
            is IOException -> ResponseThrowable(NETWORK_ERROR, "网络连接失败，请稍后重试")
            else -> ResponseThrowable(UNKNOWN, e.message ?: "未知错误")
        }
    }
}
