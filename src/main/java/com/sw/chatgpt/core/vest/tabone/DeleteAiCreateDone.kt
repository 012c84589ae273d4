/*
 * An empty callback that does nothing when invoked.
 */
package com.sw.chatgpt.core.vest.tabone

internal object DeleteAiCreateDone: () -> Unit {
    override fun invoke() {

    }
}
