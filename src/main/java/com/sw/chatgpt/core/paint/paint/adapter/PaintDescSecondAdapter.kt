/*
 * Binds each plain string in the list to the tv_desc_second text of an item_paint_desc_second row,
 * one row per string.
 */
package com.sw.chatgpt.core.paint.paint.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R

/**
 * 提示词：帮我写的二级词、绘画页的描述示例
 */
class PaintDescSecondAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_paint_desc_second) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_desc_second, item)
    }
}
