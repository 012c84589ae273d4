package com.sw.chatgpt.listener

import android.view.View

/**
 * A click listener that drops a second click arriving within 500 ms of the last one.
 */
abstract class OnFastClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // The first click always passes because lastClickTime starts at 0. Dropped clicks do not
        // restart the 500 ms window.
        if (now - lastClickTime >= 500) {
            lastClickTime = now
            onViewClick(v)
        }
    }

    abstract fun onViewClick(view: View)
}
