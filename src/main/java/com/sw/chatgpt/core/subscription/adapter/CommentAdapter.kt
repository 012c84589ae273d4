/*
 * Shows each comment's author name and text in one row layout.
 */
package com.sw.chatgpt.core.subscription.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.subscription.bean.CommentBean

/**
 * Users' comments: name and text.
 */
class CommentAdapter : BaseQuickAdapter<CommentBean.Item, BaseViewHolder>(R.layout.item_subscription_comment) {
    /**
     * Null-safe text is assumed; both fields default to "".
     */
    override fun convert(holder: BaseViewHolder, item: CommentBean.Item) {
        holder.setText(R.id.tv_comment_name, item.name)
        holder.setText(R.id.tv_comment_content, item.content)
    }
}
