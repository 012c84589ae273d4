/*
 * Lists the user's saved creations for paging, binding each item's title, answer text and creation
 * time, and reports taps on the delete button.
 */
package com.sw.chatgpt.core.create.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.bean.CreateRecordBean

/**
 * The user's creations: template, article and time, with a delete button.
 */
class CreateRecordAdapter : BaseQuickAdapter<CreateRecordBean.Item, BaseViewHolder>(R.layout.item_create_record),
    LoadMoreModule {

    init {
        // Registers the delete button as a child view. Its taps then go to the owner's child-click
        // listener, not the item-click listener.
        addChildClickViewIds(R.id.tv_record_delete)
    }

    override fun convert(holder: BaseViewHolder, item: CreateRecordBean.Item) {
        holder.setText(R.id.tv_record_title, item.title)
        // The row shows the answer field, not the content field.
        holder.setText(R.id.tv_record_content, item.answer)
        holder.setText(R.id.tv_record_time, item.createTime)
    }
}
