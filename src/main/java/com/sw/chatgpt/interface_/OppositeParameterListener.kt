/*
 * Like OppositeListener, but confirming hands back a value of T.
 */
package com.sw.chatgpt.interface_

interface OppositeParameterListener<T> {
    fun onConfirm(t: T)
    fun onCancel()
}
