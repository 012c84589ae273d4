package com.sw.chatgpt.core.main.tool.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean

/**
 * The tool chat's rows: the user's bubble on the right, the answer on the left ("思考中..." until
 * its first text arrives). Older rows are fetched by pulling up.
 */
class ToolChatAdapter(context: Context, isCode: Boolean) :
    BaseQuickAdapter<ToolChatAIInfoBean, BaseViewHolder>(R.layout.item_tool_chat), UpFetchModule {

    override fun convert(holder: BaseViewHolder, item: ToolChatAIInfoBean) {
        // Each row shows one bubble only: isAi hides the user's text and shows the answer, and the
        // reverse.
        holder.setGone(R.id.tv_user_content, item.isAi)
        holder.setGone(R.id.tv_ai_content, !item.isAi)
        if (item.isAi) {
            // A thinking row shows the placeholder whatever its content holds.
            holder.setText(R.id.tv_ai_content, if (item.isThinking) "思考中..." else item.content)
        } else {
            holder.setText(R.id.tv_user_content, item.content)
        }
    }
}
