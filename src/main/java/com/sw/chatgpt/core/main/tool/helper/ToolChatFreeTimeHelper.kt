package com.sw.chatgpt.core.main.tool.helper

import android.view.View
import android.widget.TextView
import com.sw.basiclib.cache.user.SpUser

/**
 * The tool chat's free-use counter: shown to normal users (status 1) while tool uses remain.
 */
class ToolChatFreeTimeHelper {

    fun setAssistantFreeTimeCount(tvFreeCount: TextView) {
        // Both must hold: any other status, or no tool uses left, hides the counter entirely.
        if (SpUser.status == 1 && SpUser.toolLimit > 0) {
            tvFreeCount.visibility = View.VISIBLE
            tvFreeCount.text = "免费次数" + SpUser.toolLimit
        } else {
            tvFreeCount.visibility = View.GONE
        }
    }
}
