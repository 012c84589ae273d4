/*
 * Binds one first-level tab of the paint description list. It writes the tab title and shows the
 * selection marker only for the selected item. It shows a count badge only when isRed is positive.
 * Both selection branches set the same text colour, so selection is visible only through vSelect.
 */
package com.sw.chatgpt.core.paint.paint.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintDescBean

class PaintDescTabOneAdapter :
    BaseQuickAdapter<PaintDescBean.Item1, BaseViewHolder>(R.layout.item_paint_desc_tab_one) {
    override fun convert(holder: BaseViewHolder, item: PaintDescBean.Item1) {
        val adapter = PaintDescSecondAdapter()
        val tvDesTabOne = holder.getView<TextView>(R.id.tv_tab_one)
        val tvRed = holder.getView<TextView>(R.id.tv_red)
        val clDecTabOneMain = holder.getView<ConstraintLayout>(R.id.cl_dec_tab_one_main)
        val vSelect = holder.getView<View>(R.id.v_select)
        tvDesTabOne.text = item.typeName// 一级标题
        if (item.isSelect) {
            vSelect.visibility = View.VISIBLE
            tvDesTabOne.setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            vSelect.visibility = View.GONE
            tvDesTabOne.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
        // A count of 5 shows "5" on the badge. Zero or a negative count hides the badge and resets
        // its text to "0", so a reused row does not keep the previous row's number.
        if (item.isRed > 0) {
            tvRed.text = item.isRed.toString()
            tvRed.visibility = View.VISIBLE
        } else {
            tvRed.text = "0"
            tvRed.visibility = View.GONE
        }

    }
}
