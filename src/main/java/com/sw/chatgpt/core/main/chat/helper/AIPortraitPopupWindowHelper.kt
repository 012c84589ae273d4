/*
 * Builds a vertical column of plain text rows inside a popup anchored under a given view, with one
 * row per entry of the list. A tap on a row first dismisses the popup and then reports the row's
 * index through PortraitChangeListener, so every callback runs with the popup already closed. Each
 * call builds a new popup; nothing is kept between calls.
 */
package com.sw.chatgpt.core.main.chat.helper

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean

/**
 * The portrait chooser below the portrait: entry 0 (the list's placeholder) creates a portrait,
 * the others switch to theirs; one without a video yet cannot be chosen.
 */
class AIPortraitPopupWindowHelper(private val activity: BaseActivity) {

    fun initPopupWindow(belowView: View, list: ArrayList<PortraitItemBean>, nowItem: PortraitItemBean, listener: PortraitChangeListener) {
        val menu = LinearLayout(activity)
        menu.orientation = LinearLayout.VERTICAL
        menu.setBackgroundColor(Color.WHITE)
        // The final true makes the popup focusable.
        val popupWindow = PopupWindow(menu, WRAP_CONTENT, WRAP_CONTENT, true)
        for (i in list.indices) {
            val tv = TextView(activity)
            tv.setPadding(24, 16, 24, 16)
            // Row 0 always reads as the create entry, whatever list[0] holds. The current portrait
            // is matched by id, so a portrait with relation 妈妈 and nowItem's id reads 妈妈（当前）.
            tv.text = when {
                i == 0 -> "+ 创建我的AI人像"
                list[i].id == nowItem.id -> "${list[i].relation}（当前）"
                else -> list[i].relation
            }
            tv.setOnClickListener {
                popupWindow.dismiss()
                when {
                    i == 0 -> listener.onCreate()
                    // A null or empty videoUrl calls onError instead of onChange. This holds for
                    // the current portrait too.
                    TextUtils.isEmpty(list[i].videoUrl) -> listener.onError()
                    else -> listener.onChange(i)
                }
            }
            menu.addView(tv)
        }
        popupWindow.showAsDropDown(belowView)
    }

    interface PortraitChangeListener {
        /**
         * position is the row's index in the list given to initPopupWindow, placeholder included,
         * so it is never 0.
         */
        fun onChange(position: Int)
        fun onCreate()
        fun onError()
    }
}
