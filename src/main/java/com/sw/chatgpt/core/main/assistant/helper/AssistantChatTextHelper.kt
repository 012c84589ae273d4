/*
 * Builds a new popup of text actions each time the given TextView is long-pressed. Every action
 * dismisses the popup, then calls the matching PopItemClickListener method. Copy and speak read
 * the view's text at the moment of the tap. The position and isAi values are fixed when the helper
 * is constructed.
 */
package com.sw.chatgpt.core.main.assistant.helper

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter

/**
 * A long press on a bubble's text opens its actions above it: copy, and for an answer also
 * collect and read aloud.
 */
class AssistantChatTextHelper(
    context: Context,
    textView: TextView,
    position: Int,
    isAi: Boolean,
    listener: AssistantChatAdapter.PopItemClickListener
) {
    init {
        textView.setOnLongClickListener {
            val menu = LinearLayout(context)
            menu.setBackgroundColor(Color.WHITE)
            // The popup wraps its single row of actions and is focusable.
            val popup = PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            fun action(name: String, run: () -> Unit) {
                val tv = TextView(context)
                tv.text = name
                tv.setPadding(24, 16, 24, 16)
                tv.setOnClickListener {
                    // Dismissing first means the menu is already gone whatever the callback then
                    // does.
                    popup.dismiss()
                    run()
                }
                menu.addView(tv)
            }
            action("复制") { listener.copy(textView.text.toString()) }
            if (isAi) {
                action("收藏") { listener.collect(position) }
                action("朗读") { listener.speak(position, textView.text.toString()) }
            }
            popup.showAsDropDown(textView)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }
}
