package com.sw.basiclib.http

/**
 * Every failure of a request, with the server's code and message where it answered.
 */
class ResponseThrowable(val code: Int, val errMsg: String) : Exception(errMsg)
