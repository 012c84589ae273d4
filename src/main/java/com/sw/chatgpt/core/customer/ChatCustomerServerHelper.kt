package com.sw.chatgpt.core.customer

import android.app.Activity
import android.content.Intent

/**
 * Online customer service: opens the app's customer-service screen.
 */
class ChatCustomerServerHelper {
    /**
     * Starts from the given activity, so back returns to it.
     */
    fun startServer(activity: Activity) {
        activity.startActivity(Intent(activity, CustomerServerInfoActivity::class.java))
    }
}
