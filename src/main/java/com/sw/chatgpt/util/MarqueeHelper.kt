/*
 * listMarqueeData rebuilds the marquee on each call. It adds one horizontal row per url in
 * bean.list, each a 20 dp round avatar and a fixed white 12 sp caption, then starts flipping.
 */
package com.sw.chatgpt.util

import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sw.chatgpt.R
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.view.marquee.MyMarqueeView

/**
 * Fills the subscription screen's marquee: one row per avatar of a user who just opened a
 * membership, flipping every 3 s.
 */
object MarqueeHelper {
    @JvmStatic
    fun listMarqueeData(marquee: MyMarqueeView, bean: RandomImgBean) {
        // Cleared first, so repeated calls do not stack rows.
        marquee.removeAllViews()
        val size = DpAndPx.dip2px(20f)
        // A null list leaves the marquee empty, though flipping still starts.
        for (url in bean.list.orEmpty()) {
            val row = LinearLayout(marquee.context)
            row.orientation = LinearLayout.HORIZONTAL
            row.gravity = Gravity.CENTER_VERTICAL
            val avatar = ImageView(marquee.context)
            // The gray shows behind the avatar until Glide draws it.
            avatar.setBackgroundResource(R.color.gray_999999)
            row.addView(avatar, LinearLayout.LayoutParams(size, size))
            ImageUtils.loadRound(avatar, url)
            val text = TextView(marquee.context)
            text.text = "刚刚开通了会员"
            text.textSize = 12f
            text.setTextColor(Color.WHITE)
            text.setPadding(DpAndPx.dip2px(6f), 0, 0, 0)
            row.addView(text)
            marquee.addView(row)
        }
        marquee.flipInterval = 3000
        marquee.startFlipping()
    }
}
