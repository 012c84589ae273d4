/*
 * A callback pair: one method to confirm, one to cancel.
 */
package com.sw.chatgpt.interface_

interface OppositeListener {
    fun onConfirm()
    fun onCancel()
}
