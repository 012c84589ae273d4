package com.sw.basiclib.http

/**
 * A server answer whose payload comes as data: code 1 is success.
 */
class DataResult<T>(val code: Int, val message: String, val data: T)
