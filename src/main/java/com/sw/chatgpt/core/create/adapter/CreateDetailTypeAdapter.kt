/*
 * Shows each option of a choice row as a text label and highlights the one whose isSelect flag is
 * set.
 */
package com.sw.chatgpt.core.create.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.bean.CreateDetailSelectItemBean

/**
 * The options of a choice row; the selected one is drawn blue.
 */
class CreateDetailTypeAdapter : BaseQuickAdapter<CreateDetailSelectItemBean, BaseViewHolder>(R.layout.item_create_detail_type) {

    override fun convert(holder: BaseViewHolder, item: CreateDetailSelectItemBean) {
        val tvType = holder.getView<TextView>(R.id.tv_type)
        tvType.text = item.content
        // The selected state and the text color both come from item.isSelect. A selected option is
        // drawn blue; every other option is black.
        tvType.isSelected = item.isSelect
        tvType.setTextColor(ContextCompat.getColor(context, if (item.isSelect) R.color.blue_5973F5 else R.color.black))
    }
}
