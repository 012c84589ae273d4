/*
 * Fills an already inflated user-message row. It puts the message text into tv_user_content and
 * shows tv_sensitive only when the bean is flagged sensitive. It then passes the text view, row
 * position and adapter listener to AssistantChatTextHelper.
 */
package com.sw.chatgpt.core.main.assistant.helper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean

class AssistantChatUserItemHelper {

    var context: Context
    var chatView: ViewGroup
    var position: Int


    constructor(context: Context, chatView: ViewGroup, position: Int) {
        this.context = context
        this.chatView = chatView
        this.position = position
    }


    fun getChatItemView(
        bean: AssistantChatAIInfoBean,
        listener: AssistantChatAdapter.PopItemClickListener
    ) {
        // chatView must contain both ids; a missing view fails when it is assigned to the non-null
        // TextView.
        val tvUserContent: TextView = chatView.findViewById(R.id.tv_user_content)
        val tvSensitive: TextView = chatView.findViewById(R.id.tv_sensitive)

        tvUserContent.text = bean.content

        if (bean.isSensitive) {
            tvSensitive.visibility = View.VISIBLE
        } else {
            tvSensitive.visibility = View.GONE
        }

        // The new helper instance is not kept, and false and position are passed to it unchanged.
        AssistantChatTextHelper(context, tvUserContent, position, false, listener)
    }
}
