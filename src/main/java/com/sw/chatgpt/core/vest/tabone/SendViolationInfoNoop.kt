/*
 * Supplies a do-nothing function object for callers that need a () -> Unit.
 */
package com.sw.chatgpt.core.vest.tabone

object SendViolationInfoNoop : () -> Unit { override fun invoke() = Unit }
