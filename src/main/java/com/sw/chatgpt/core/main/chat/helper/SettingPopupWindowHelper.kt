/*
 * Inflates a settings dropdown and shows it 10dp below a given view each time initPopupWindow is
 * called. Two entries, scan and reset conversation, are passed on to the caller's
 * OnPopWindowSelectListener. The other two start the chat-setting and general-setting activities
 * through the fragment. Every entry dismisses the window after its action.
 */
package com.sw.chatgpt.core.main.chat.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.setting.ChatSettingActivity
import com.sw.chatgpt.core.setting.SettingActivity
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DpAndPx

class SettingPopupWindowHelper(var fragment: ChatFragment) {

    /**
     * Replaced on each initPopupWindow call; the click handlers dismiss through this field, so
     * they act on the most recently created window.
     */
    private var popupWindow: PopupWindow? = null

    fun initPopupWindow(belowView: View, listener: OnPopWindowSelectListener) {
        val inflate = LayoutInflater.from(fragment.requireContext())
            .inflate(R.layout.layout_select_setting, null)
        // A focusable window with outside touches enabled closes when the user taps outside it.
        popupWindow = PopupWindow(inflate, WRAP_CONTENT, WRAP_CONTENT, true)
        popupWindow!!.isFocusable = true
        popupWindow!!.isOutsideTouchable = true
        val tvScan = inflate.findViewById<TextView>(R.id.tv_scan)
        val tvResetConversation =
            inflate.findViewById<TextView>(R.id.tv_reset_conversation)
        val tvAiSetting = inflate.findViewById<TextView>(R.id.tv_ai_setting)
        val tvMoreSetting = inflate.findViewById<TextView>(R.id.tv_more_setting)
        tvScan.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The listener runs before the dismiss, so the action happens while the popup is
                // still showing.
                listener.scan()
                popupWindow?.dismiss()
            }
        })
        tvResetConversation.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener.resetConversation()
                popupWindow?.dismiss()
            }
        })
        tvAiSetting.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                fragment.startActivity(ChatSettingActivity::class.java)
                popupWindow?.dismiss()
            }
        })
        tvMoreSetting.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                fragment.startActivity(SettingActivity::class.java)
                popupWindow?.dismiss()
            }
        })
        popupWindow?.showAsDropDown(belowView, 0, DpAndPx.dp2px(10f))
    }

    /**
     * Implemented by the caller for the actions that need the chat screen itself; the activity
     * entries don't use it.
     */
    interface OnPopWindowSelectListener {
        fun scan()
        fun resetConversation()
    }
}
