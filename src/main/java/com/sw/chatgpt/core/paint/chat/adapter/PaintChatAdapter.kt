/*
 * Binds each chat row to one layout and shows either the user bubble or the painter block, chosen
 * by isAi. A painter row shows its image only when it is finished and has a non-empty URL.
 */
package com.sw.chatgpt.core.paint.chat.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import com.sw.chatgpt.util.ImageUtils

/**
 * 画家助手的对话：用户的描述，画家的回答或画好的图（点开看大图）
 */
class PaintChatAdapter(val mContext: Context) :
    BaseQuickAdapter<PaintChatAIInfoBean, BaseViewHolder>(R.layout.item_paint_chat) {

    init {
        // Lets the image raise a child click, which PaintChatListenerHelper turns into the
        // full-size viewer.
        addChildClickViewIds(R.id.iv_paint_chat_img)
    }

    override fun convert(holder: BaseViewHolder, item: PaintChatAIInfoBean) {
        holder.setGone(R.id.tv_paint_chat_user, item.isAi)
        holder.setGone(R.id.ll_paint_chat_ai, !item.isAi)
        holder.setText(R.id.tv_paint_chat_user, item.content)
        val iv = holder.getView<ImageView>(R.id.iv_paint_chat_img)
        // A thinking row keeps the image hidden even when imgUrl is set, and its waiting text wins
        // over content.
        val hasImg = item.isAi && !item.isThinking && item.imgUrl.isNotEmpty()
        iv.visibility = if (hasImg) View.VISIBLE else View.GONE
        if (hasImg) {
            ImageUtils.loadImgPaint(iv, item.imgUrl)
        }
        holder.setText(R.id.tv_paint_chat_ai, when {
            item.isThinking -> "画家正在作画中，请稍候..."
            hasImg -> "画好了，点击图片查看大图"
            else -> item.content
        })
    }
}
