/*
 * Binds each hot question to one row of item_chat_head, writing its word into tv_hot_question;
 * ChatHeadHelper feeds it a page at a time.
 */
package com.sw.chatgpt.core.main.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.bean.HotWordBean

/**
 * The hot questions above the conversation, one line each.
 */
class ChatHeadAdapter : BaseQuickAdapter<HotWordBean.Item, BaseViewHolder>(R.layout.item_chat_head) {

    override fun convert(holder: BaseViewHolder, item: HotWordBean.Item) {
        // Only the word is shown; the item carries nothing else.
        holder.setText(R.id.tv_hot_question, item.word)
    }
}
