/*
 * A server answer with only a code and a message, without any payload.
 */
package com.sw.basiclib.http

class NoBodyResult(val code: Int, val message: String)
