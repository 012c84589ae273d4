/*
 * Draws each right's icon, title and subtitle, and fades the whole row by the item's alpha.
 */
package com.sw.chatgpt.core.subscription.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.subscription.bean.VipRightBean

/**
 * The rights grid; each right is drawn at its alpha.
 */
class VipRightAdapter : BaseQuickAdapter<VipRightBean, BaseViewHolder>(R.layout.item_vip_right) {
    override fun convert(holder: BaseViewHolder, item: VipRightBean) {
        holder.setImageResource(R.id.iv_vip_right_icon, item.icon)
        holder.setText(R.id.tv_vip_right_title, item.title)
        holder.setText(R.id.tv_vip_right_sub_title, item.subTitle)
        // The alpha is set on the entire row view. Items keep 1f until a caller lowers it for
        // rights that the selected plan lacks.
        holder.itemView.alpha = item.alpha
    }
}
