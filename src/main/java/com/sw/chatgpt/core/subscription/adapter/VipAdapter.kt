/*
 * Draws one card per plan from VIPBean.Item, with the price prefixed by ￥, the old price struck
 * through, an optional tip, and a background colour chosen by isSelect. The adapter only reads
 * isSelect, so whoever changes a selection must refresh the rows.
 */
package com.sw.chatgpt.core.subscription.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.subscription.bean.VIPBean

/**
 * One card per plan; the selected card is highlighted, the old price struck through.
 */
class VipAdapter(private val ctx: Context) : BaseQuickAdapter<VIPBean.Item, BaseViewHolder>(R.layout.item_vip_type) {
    override fun convert(holder: BaseViewHolder, item: VIPBean.Item) {
        holder.setText(R.id.tv_vip_title, item.title)
        holder.setText(R.id.tv_vip_money, "￥" + item.money)
        val oldMoney = holder.getView<TextView>(R.id.tv_vip_old_money)
        oldMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // With an empty old price the struck-through view is blanked, not hidden. For example,
        // "98" shows as ￥98.
        oldMoney.text = if (item.oldMoney.isEmpty()) "" else "￥" + item.oldMoney
        // Only showTip == 1 shows the tip; 0 or any other value hides it.
        holder.getView<View>(R.id.tv_vip_tip).visibility = if (item.showTip == 1) View.VISIBLE else View.GONE
        holder.itemView.setBackgroundColor(ContextCompat.getColor(ctx, if (item.isSelect) R.color.yellow_FEDB99 else R.color.primary_bg_gray))
    }
}
