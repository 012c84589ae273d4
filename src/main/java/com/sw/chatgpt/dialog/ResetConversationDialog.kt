/*
 * Asks before resetting the conversation. setListener links confirm, which dismisses first, to the
 * listener.
 */
package com.sw.chatgpt.dialog

import com.sw.chatgpt.interface_.SingleListener

class ResetConversationDialog : BaseAlertDialog("重置对话", "重置后将清空当前的对话记录，确定重置吗？", "重置") {

    fun setListener(listener: SingleListener): ResetConversationDialog {
        confirmAction = listener::onConfirm
        return this
    }
}
