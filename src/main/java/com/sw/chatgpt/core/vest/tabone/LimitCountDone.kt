package com.sw.chatgpt.core.vest.tabone

/**
 * An empty callback that does nothing when invoked.
 */
internal object LimitCountDone: () -> Unit {
    override fun invoke() {

    }
}
