/*
 * A single confirm callback that carries one value of T.
 */
package com.sw.chatgpt.interface_

interface SingleParameterListener<T> {
    fun onConfirm(t: T)
}
