package com.sw.chatgpt.core.main.chat

import android.view.View

/**
 * Takes taps on the portrait area above the list so they do not reach the views below.
 */
internal class ChatMainTopClickListener : View.OnClickListener {
    /**
     * Any click listener makes the view clickable, so it consumes the tap; the body needs nothing.
     */
    override fun onClick(v: View?) {}
}
