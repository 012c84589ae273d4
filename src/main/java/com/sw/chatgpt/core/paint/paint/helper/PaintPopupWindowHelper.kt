/*
 * Inflates a single delete option into a popup next to a long-pressed view. Tapping the option
 * calls the listener first and then dismisses the popup.
 */
package com.sw.chatgpt.core.paint.paint.helper

import android.app.ActionBar
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.listener.OnFastClickListener

/**
 * 长按绘画记录时弹出的删除选项
 */
class PaintPopupWindowHelper(private val activity: BaseActivity) {

    fun initPopupWindow(belowView: View, listener: OnDeleteListener) {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.layout_paint_delete, null)
        // The popup is focusable (last argument true), so it takes touches, and together with
        // isOutsideTouchable a tap outside closes it.
        val popupWindow = PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        view.findViewById<View>(R.id.tv_paint_delete)!!.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener.delete()
                popupWindow.dismiss()
            }
        })
        // Each offset is half the anchor's size, so a 200×80 anchor puts the popup's top-left 100
        // to the right and 40 above the anchor's bottom edge, at its centre.
        popupWindow.showAsDropDown(belowView, belowView.width / 2, -belowView.height / 2)
    }

    interface OnDeleteListener {
        fun delete()
    }
}
