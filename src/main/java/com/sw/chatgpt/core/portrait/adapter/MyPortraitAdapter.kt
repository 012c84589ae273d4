/*
 * Binds each portrait row with its rounded picture and relation, plus a status that reads 生成中
 * until the item has a videoUrl and 已生成 after.
 */
package com.sw.chatgpt.core.portrait.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.util.ImageUtils

/**
 * Uses the same item_my_portrait layout as the drawing plaza's painter list, which fills only the
 * picture and the relation.
 */
class MyPortraitAdapter : BaseQuickAdapter<PortraitItemBean, BaseViewHolder>(R.layout.item_my_portrait) {
    override fun convert(holder: BaseViewHolder, item: PortraitItemBean) {
        ImageUtils.loadRound(holder.getView(R.id.iv_portrait), item.imgUrl)
        holder.setText(R.id.tv_portrait_relation, item.relation)
        // no video yet: the server is still creating it
        holder.setText(R.id.tv_portrait_status, if (TextUtils.isEmpty(item.videoUrl)) "生成中" else "已生成")
    }
}
