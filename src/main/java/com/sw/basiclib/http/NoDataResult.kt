/*
 * Holds just a code and a message, for answers that carry no data.
 */
package com.sw.basiclib.http

class NoDataResult(val code: Int, val message: String)
