/*
 * Binds one size option in a list, showing one of the two drawable resources carried by the item.
 */
package com.sw.chatgpt.core.paint.paint.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintSizeBean

class PaintSizeAdapter : BaseQuickAdapter<PaintSizeBean, BaseViewHolder>(R.layout.item_paint_size),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PaintSizeBean) {
        val ivPaintSize = holder.getView<ImageView>(R.id.iv_paint_size)
        val clPaintSize = holder.getView<ConstraintLayout>(R.id.cl_paint_size)
        // The selected drawable appears only when isTouch and isSelect are both true. When isTouch
        // is false, isSelect is ignored and the plain sizeImage is shown.
        if (item.isTouch) {
            if (item.isSelect) {
                ivPaintSize.setImageResource(item.sizeImageSelect)
            } else {
                ivPaintSize.setImageResource(item.sizeImage)

            }
        } else {
            ivPaintSize.setImageResource(item.sizeImage)
        }
    }
}
