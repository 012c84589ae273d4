/*
 * An empty lambda taking a ResponseThrowable; the error given is ignored.
 */
package com.sw.chatgpt.core.vest.tabone

import com.sw.basiclib.http.ResponseThrowable

val violationInfoErrorHandler: (error: ResponseThrowable) -> Unit = { }
