/*
 * Builds a dropdown menu from the layout_select_setting layout and shows it under a given view. Of
 * its four entries, scan and more-setting are hidden. Reset-conversation forwards to the caller's
 * OnPopWindowSelectListener, and AI-setting opens ChatSettingActivity through the activity. Each
 * of these two dismisses the popup after acting.
 */
package com.sw.chatgpt.core.main.assistant.helper

import android.app.ActionBar
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.core.setting.ChatSettingActivity
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DpAndPx

class AssistantChatPopupWindowHelper {


    var activity: AssistantChatActivity
    /**
     * Each initPopupWindow call sets this to a newly built window; it is null before the first
     * call.
     */
    private var popupWindow: PopupWindow? = null

    constructor(activity: AssistantChatActivity) {
        this.activity = activity
    }


    fun initPopupWindow(belowView: View, listener: OnPopWindowSelectListener) {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.layout_select_setting, null)
        popupWindow = PopupWindow(
            view, ActionBar.LayoutParams.WRAP_CONTENT,
            ActionBar.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow?.isFocusable = true // 设置PopupWindow可获得焦点
        popupWindow?.isOutsideTouchable = true
        val tvScan: TextView = view.findViewById(R.id.tv_scan)
        val tvResetConversation: TextView = view.findViewById(R.id.tv_reset_conversation)
        val tvAiSetting: TextView = view.findViewById(R.id.tv_ai_setting)
        val tvMoreSetting: TextView = view.findViewById(R.id.tv_more_setting)

        tvScan.visibility = View.GONE
        tvMoreSetting.visibility = View.GONE

        // The listener runs before dismiss, so the reset is handled while the menu is still on
        // screen.
        tvResetConversation.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener.resetConversation()
                popupWindow?.dismiss()
            }
        })

        tvAiSetting.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                activity.startActivity(ChatSettingActivity::class.java)
                popupWindow?.dismiss()
            }
        })

        // The menu's left edge lines up with belowView and it sits 10dp below it, converted to
        // pixels.
        popupWindow?.showAsDropDown(belowView, 0, DpAndPx.dp2px(10f))
    }


    interface OnPopWindowSelectListener {

        fun resetConversation()

    }

}
