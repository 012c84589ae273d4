/*
 * Binds each character-paint record row in a list that supports load-more paging. convert picks
 * one of three image slots from the record's resolution string, hides the other two, and passes
 * the chosen slot to loadImage. loadImage then sets the progress text and shows either a
 * placeholder or the generated image, depending on status. Rows are reused, so each resolution
 * branch sets all three slot visibilities itself.
 */
package com.sw.chatgpt.core.paint.paint.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.CharacterPaintBean
import com.sw.chatgpt.util.ImageUtils

class CharacterPaintRecordAdapter :
    BaseQuickAdapter<CharacterPaintBean, BaseViewHolder>(R.layout.item_character_paint_record),
    LoadMoreModule {
    // 状态  0.图片生成失败  1.图片生成排队中  2.图片生成中   3.图片生成成功
    override fun convert(holder: BaseViewHolder, item: CharacterPaintBean) {
        val iv1To1 = holder.getView<ImageView>(R.id.iv_paint_content_1_1)
        val iv3To4 = holder.getView<ImageView>(R.id.iv_paint_content_3_4)
        val iv4To3 = holder.getView<ImageView>(R.id.iv_paint_content_4_3)
        val clProcess = holder.getView<ConstraintLayout>(R.id.cl_process)
        val tvProcess = holder.getView<TextView>(R.id.tv_process)
        // Only status 3 hides the progress overlay. Any other value, including one outside 0–3,
        // leaves it visible.
        if (item.status == 3) {
            clProcess.visibility = View.GONE
        } else {
            clProcess.visibility = View.VISIBLE
        }
        // The match is exact: "768:768" picks the square slot, and "768:1024" picks the 3:4 slot.
        // A string matching none of the three runs no branch. The slots and progress text then
        // keep whatever the recycled holder last showed, and no image loads.
        when (item.resolution) {
            "768:768" -> {
                iv1To1.visibility = View.VISIBLE
                iv3To4.visibility = View.GONE
                iv4To3.visibility = View.GONE
                loadImage(item.status, tvProcess, iv1To1, item.imgUrl)
            }

            "768:1024" -> {
                iv1To1.visibility = View.GONE
                iv3To4.visibility = View.VISIBLE
                iv4To3.visibility = View.GONE
                loadImage(item.status, tvProcess, iv3To4, item.imgUrl)
            }

            "1024:768" -> {
                iv1To1.visibility = View.GONE
                iv3To4.visibility = View.GONE
                iv4To3.visibility = View.VISIBLE
                loadImage(item.status, tvProcess, iv4To3, item.imgUrl)
            }
        }
    }

    /**
     * Statuses 0, 1 and 2 load the same placeholder drawable and differ only in text. Only status
     * 3 reads url. Any other status leaves both the text and the image untouched.
     */
    private fun loadImage(status: Int, tvProcess: TextView, view: ImageView, url: String) {
        when (status) {
            1 -> {
                tvProcess.text = "图片生成进入排队中, 请稍后查看"
                ImageUtils.loadImg(view, R.mipmap.ic_paint_record_demo_bg)
            }

            2 -> {
                tvProcess.text = "图片生成中, 请稍后查看"
                ImageUtils.loadImg(view, R.mipmap.ic_paint_record_demo_bg)
            }

            3 -> {
                tvProcess.text = "图片生成成功"
                ImageUtils.loadImgPaint(view, url)
            }

            0 -> {
                tvProcess.text = "图片生成失败"
                ImageUtils.loadImg(view, R.mipmap.ic_paint_record_demo_bg)
            }
        }
    }
}
