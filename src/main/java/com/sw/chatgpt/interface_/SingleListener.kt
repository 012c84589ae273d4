/*
 * A callback with a single confirm method and no arguments.
 */
package com.sw.chatgpt.interface_

interface SingleListener {
    fun onConfirm()
}
