package com.sw.chatgpt.core.customer

import android.app.Activity
import android.content.Intent

/**
 * Online customer service. The customer-service SDK cannot be had here, so its chat is the
 * app's customer-service screen.
 */
class ChatCustomerServerHelper {
    fun startServer(activity: Activity) {
        activity.startActivity(Intent(activity, CustomerServerInfoActivity::class.java))
    }
}
