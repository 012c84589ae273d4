package com.sw.chatgpt.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sw.chatgpt.R

object ImageUtils {
    /** A url or a drawable id. */
    @JvmStatic
    fun loadImg(view: ImageView, model: Any?) {
        // Glide ties the load to the view's lifecycle and replaces any earlier load into the same
        // view.
        Glide.with(view).load(model).into(view)
    }

    /** Cropped to a circle, as the user avatars are. */
    @JvmStatic
    fun loadRound(view: ImageView, url: String?) {
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform()).into(view)
    }

    /** A drawn picture, with the sample picture shown until it arrives. */
    @JvmStatic
    fun loadImgPaint(view: ImageView, url: String?) {
        // centerCrop fills the view and cuts off whatever overflows.
        Glide.with(view).load(url).placeholder(R.mipmap.ic_paint_record_demo_bg).centerCrop().into(view)
    }
}
