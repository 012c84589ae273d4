/*
 * Registers itself, during construction, as the click listener of send, the voice switch, scan and
 * the two toolbar icons, and as the touch listener of the speech button. Creating the helper is
 * therefore enough to wire the screen. onViewClick dispatches by view id to the shared chat input
 * functions. Each sent or spoken question builds a new ToolChatInfoCheckHelper for this tool id.
 */
package com.sw.chatgpt.core.main.tool.helper

import android.view.MotionEvent
import android.view.View
import com.silas.toast.ToastUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.helper.confirmReset
import com.sw.chatgpt.core.main.chat.helper.holdToSpeak
import com.sw.chatgpt.core.main.chat.helper.scanText
import com.sw.chatgpt.core.main.chat.helper.switchVoice
import com.sw.chatgpt.core.main.tool.ToolChatActivity
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.core.setting.ChatSettingActivity
import com.sw.chatgpt.listener.OnFastClickListener

/**
 * The tool chat's clicks: send, voice / keyboard switch, hold to speak, text from a photo, and the
 * toolbar's reset and chat settings. Sending and resetting wait while an answer streams in.
 */
class ToolChatListenerHelper(var activity: ToolChatActivity, var adapter: ToolChatAdapter, var id: Int) :
    OnFastClickListener(), View.OnTouchListener {

    /**
     * activity.binding must be inflated before this helper is built.
     */
    init {
        activity.binding.chatMain.ivChatSend.setOnClickListener(this)
        activity.binding.chatMain.ivChatEditChange.setOnClickListener(this)
        activity.binding.chatMain.ivChatScan.setOnClickListener(this)
        activity.binding.chatMain.tvChatSpeech.setOnTouchListener(this)
        activity.binding.toolbar.ivSelect1.setOnClickListener(this)
        activity.binding.toolbar.ivSelect2.setOnClickListener(this)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_chat_send -> {
                // While an answer streams, send only shows a toast, as hold-to-speak does.
                if (!activity.isAnswerLoading) {
                    val content = activity.binding.chatMain.etChatInfo.text.toString()
                    // The typed text fills both arguments of checkEdit; the edit box is not
                    // cleared here.
                    ToolChatInfoCheckHelper(activity, id).checkEdit(content, content)
                } else {
                    ToastUtil.show("AI正在回答中，请稍后再提问哦")
                }
            }
            // with supplies the binding's views to switchVoice: the switch icon, the edit box and
            // the speech button.
            R.id.iv_chat_edit_change -> with(activity.binding.chatMain) { switchVoice(ivChatEditChange, clChatEdit, tvChatSpeech) }
            // The photo result comes back to the activity's onActivityResult under
            // REQUEST_CODE_GENERAL_BASIC.
            R.id.iv_chat_scan -> scanText(activity, activity.REQUEST_CODE_GENERAL_BASIC)
            // Deletes this tool's rows through the view model, and only after the dialog is
            // confirmed while no answer is loading.
            R.id.iv_select_1 -> confirmReset(activity, activity.isAnswerLoading) { activity.viewModel.deleteMoreChatInfo(activity, id) }
            R.id.iv_select_2 -> activity.startActivity(ChatSettingActivity::class.java)
        }
    }

    /**
     * Returns holdToSpeak's result: true consumes down and up, while other actions, and any touch
     * while loading, are left unconsumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean =
        holdToSpeak(activity.isAnswerLoading, event) { ToolChatInfoCheckHelper(activity, id).checkTalk() }
}
