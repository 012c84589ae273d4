package com.sw.chatgpt.core.create

import android.app.Activity
import android.content.Intent
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.interface_.OppositeListener

/**
 * For the ask-to-log-in dialog: confirm opens the login screen, cancel does nothing.
 */
class LoginOppositeListener(private val activity: Activity) : OppositeListener {

    /**
     * Starts from the given activity, so the login screen opens on top of it and returns there
     * when it finishes.
     */
    override fun onConfirm() {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }

    override fun onCancel() {
    }
}
