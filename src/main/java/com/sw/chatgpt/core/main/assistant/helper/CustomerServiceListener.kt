/*
 * Opens the customer service screen from the ban dialog's confirm button, using the helper's
 * activity.
 */
package com.sw.chatgpt.core.main.assistant.helper

import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.interface_.SingleListener

class CustomerServiceListener(private val helper: AssistantChatViewModelHelper) : SingleListener {
    override fun onConfirm() {
        helper.activity.startActivity(CustomerServerInfoActivity::class.java)
    }
}
