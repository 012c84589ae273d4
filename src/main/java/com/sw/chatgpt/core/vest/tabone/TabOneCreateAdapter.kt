/*
 * Binds each CreateItem to a row by loading its picture into the image view and showing its title,
 * with load-more support mixed in through LoadMoreModule.
 */
package com.sw.chatgpt.core.vest.tabone

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.util.ImageUtils

class TabOneCreateAdapter : BaseQuickAdapter<CreateItem, BaseViewHolder>(R.layout.item_create_content_tab_one),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CreateItem) {
        val ivCreateContent = holder.getView<ImageView>(R.id.iv_create_content)
        val tvCreateTypeName = holder.getView<TextView>(R.id.tv_create_type_name)

        // A null or empty img falls back to localImage, so items without a remote image still show
        // a picture.
        if (item.img.isNullOrEmpty()) {
            ImageUtils.loadImg(ivCreateContent, item.localImage)
        } else {
            ImageUtils.loadImg(ivCreateContent, item.img)
        }

        tvCreateTypeName.text = item.title

    }
}
