/*
 * Binds one paint style tile. Each bind loads the picture from imgUrl and writes the style name.
 * isTouch and isSelect then decide how the tile is highlighted.
 */
package com.sw.chatgpt.core.paint.paint.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintStyleBean
import com.sw.chatgpt.util.ImageUtils

class PaintStyleAdapter :
    BaseQuickAdapter<PaintStyleBean.Item, BaseViewHolder>(R.layout.item_paint_style),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PaintStyleBean.Item) {
        val tvPaintType = holder.getView<TextView>(R.id.tv_paint_type)
        val ivPaintStyle = holder.getView<ImageView>(R.id.iv_paint_style)
        val clPaintStyle = holder.getView<ConstraintLayout>(R.id.cl_paint_style)
        ImageUtils.loadImg(ivPaintStyle, item.imgUrl)
        tvPaintType.text = item.styleName
        // While isTouch is false, every tile looks the same: fully opaque, black text, transparent
        // background. Once isTouch is true, the selected tile gets blue text, the select outline
        // and full opacity, and every other tile drops to 40% opacity.
        if (item.isTouch) {
            if (item.isSelect) {
                tvPaintType.setTextColor(ContextCompat.getColor(context, R.color.blue_62C3FF))
                ivPaintStyle.setBackgroundResource(R.drawable.shape_paint_style_select)
                clPaintStyle.setAlpha(1f)
            } else {
                tvPaintType.setTextColor(ContextCompat.getColor(context, R.color.black))
                ivPaintStyle.setBackgroundResource(R.color.transparent)
                clPaintStyle.alpha = 0.4f
            }
        } else {
            // Each branch sets alpha, text colour and background together. Holders are reused, so
            // a faded or outlined look from an earlier row would otherwise carry over.
            clPaintStyle.setAlpha(1f)
            tvPaintType.setTextColor(ContextCompat.getColor(context, R.color.black))
            ivPaintStyle.setBackgroundResource(R.color.transparent)
        }

    }
}
