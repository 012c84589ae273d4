/*
 * Binds a mixed list to one row layout. The item's runtime type picks a kind label and the text to
 * show. Assistants, templates and tools get a label. Hot words get none, and their label view is
 * hidden.
 */
package com.sw.chatgpt.core.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.create.bean.CreateHotBean
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.core.main.tool.bean.ToolItem
import com.sw.chatgpt.core.search.bean.SearchBean

/**
 * Hot words, or the results: assistants, templates and tools, each row marked with its kind.
 */
class SearchAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_search) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not one of the three result types is cast to CreateHotBean.Item, so any
        // other type throws ClassCastException. Tools show name where the others show title.
        val (kind, title) = when (item) {
            is SearchBean.Item -> "助手" to item.title
            is CreateItem -> "模板" to item.title
            is ToolItem -> "工具" to item.name
            else -> "" to (item as CreateHotBean.Item).title
        }
        holder.setText(R.id.tv_search_kind, kind)
        // An empty kind means a hot word, so the label is removed from the layout rather than left
        // blank.
        holder.setGone(R.id.tv_search_kind, kind.isEmpty())
        holder.setText(R.id.tv_search_title, title)
    }
}
