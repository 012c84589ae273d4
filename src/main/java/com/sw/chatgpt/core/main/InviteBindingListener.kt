package com.sw.chatgpt.core.main

import com.sw.chatgpt.interface_.OppositeParameterListener

/**
 * Binds the invite code once the user confirms it in InviteBindingDialog.
 */
class InviteBindingListener(private val activity: MainActivity) : OppositeParameterListener<String> {
    override fun onConfirm(t: String) {
        activity.getViewModel().invitedUser(t)
    }

    /**
     * Declining leaves the invite code unbound; nothing is sent.
     */
    override fun onCancel() {}
}
