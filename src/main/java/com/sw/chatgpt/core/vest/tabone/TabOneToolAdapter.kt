/*
 * Fills each tab-one tool card by copying a ToolItem's name and subName into its two text views.
 */
package com.sw.chatgpt.core.vest.tabone

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.tool.bean.ToolItem
import com.sw.chatgpt.databinding.ItemToolTypeTabOneBinding

class TabOneToolAdapter : BaseQuickAdapter<ToolItem, BaseDataBindingHolder<ItemToolTypeTabOneBinding>>(R.layout.item_tool_type_tab_one), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemToolTypeTabOneBinding>, item: ToolItem) {
        // When the holder has no data binding, the row is left unbound.
        holder.dataBinding?.let {
            it.tvAssistantContent.text=item.subName
            it.tvAssistantName.text=item.name
        }
    }
}
