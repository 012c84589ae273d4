/*
 * Binds one creation template per row. The icon comes from the img address when it is set, else
 * from the bundled localImage resource; the title is shown with it.
 */
package com.sw.chatgpt.core.main.create.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.util.ImageUtils

/**
 * The templates of one creation type: icon and title.
 */
class CreateAdapter : BaseQuickAdapter<CreateItem, BaseViewHolder>(R.layout.item_create_content) {

    override fun convert(holder: BaseViewHolder, item: CreateItem) {
        // A null or empty img both fall back to localImage.
        if (item.img.isNullOrEmpty()) {
            ImageUtils.loadImg(holder.getView<ImageView>(R.id.iv_create_content), item.localImage)
        } else {
            ImageUtils.loadImg(holder.getView<ImageView>(R.id.iv_create_content), item.img)
        }
        holder.setText(R.id.tv_create_type_name, item.title)
    }
}
