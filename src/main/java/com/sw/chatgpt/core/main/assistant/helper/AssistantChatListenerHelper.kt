/*
 * Handles the assistant chat screen's input and actions. These include send, switching between
 * voice and keyboard, hold to speak, scanning text from a photo, the settings pop-up with reset,
 * complaint, and a bubble's copy, collect and speak actions, as well as taps on suggested
 * questions. Sending, resetting and talking all check activity.isAnswerLoading first. Typed text,
 * tips and voice go through AssistantChatInfoCheckHelper for this assistant id.
 */
package com.sw.chatgpt.core.main.assistant.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.silas.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.core.complaint.ComplaintActivity
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.core.main.chat.helper.confirmReset
import com.sw.chatgpt.core.main.chat.helper.holdToSpeak
import com.sw.chatgpt.core.main.chat.helper.scanText
import com.sw.chatgpt.core.main.chat.helper.switchVoice
import com.sw.chatgpt.core.main.dialog.AlertLoginDialog
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.SpeechUtil

/**
 * The assistant chat's clicks: send, voice / keyboard switch, hold to speak, text from a photo,
 * the settings pop-up (reset, chat settings), complaint, a bubble's actions and the suggested
 * questions. Sending and resetting wait while an answer streams in.
 */
class AssistantChatListenerHelper(
    var activity: AssistantChatActivity,
    var adapter: AssistantChatAdapter,
    var id: Int,
    val portraitItemBean: PortraitItemBean
) : OnFastClickListener(), AssistantChatAdapter.PopItemClickListener, View.OnTouchListener {

    /**
     * Wiring happens at construction, so the activity's binding must already be inflated. Building
     * a second helper replaces the listeners of the first.
     */
    init {
        // The adapter's bubble actions and tip taps are sent to this helper.
        adapter.setOnPopItemClickListener(this)
        activity.binding.chatMain.ivChatSend.setOnClickListener(this)
        activity.binding.chatMain.ivChatEditChange.setOnClickListener(this)
        activity.binding.chatMain.ivChatScan.setOnClickListener(this)
        activity.binding.chatMain.ivChatSetting.setOnClickListener(this)
        activity.binding.chatMain.ivComplaint.setOnClickListener(this)
        activity.binding.chatMain.tvChatSpeech.setOnTouchListener(this)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            // Sends the edit box's current text. The text is passed to checkEdit twice, as both
            // arguments.
            R.id.iv_chat_send -> send(activity.binding.chatMain.etChatInfo.text.toString())
            // Toggles between the voice button and the text input area.
            R.id.iv_chat_edit_change -> with(activity.binding.chatMain) { switchVoice(ivChatEditChange, clChatEdit, tvChatSpeech) }
            // The request code links the scan result back to the activity.
            R.id.iv_chat_scan -> scanText(activity, activity.REQUEST_CODE_GENERAL_BASIC)
            R.id.iv_chat_setting -> AssistantChatPopupWindowHelper(activity).initPopupWindow(
                activity.binding.chatMain.ivChatSetting,
                object : AssistantChatPopupWindowHelper.OnPopWindowSelectListener {
                    override fun resetConversation() {
                        // Reset is offered only through confirmReset, which gets the loading flag.
                        // Confirming deletes this assistant's stored rows by id.
                        confirmReset(activity, activity.isAnswerLoading) { activity.viewModel.deleteMoreChatInfo(activity, id) }
                    }
                })
            R.id.iv_complaint -> activity.startActivity(ComplaintActivity::class.java)
        }
    }

    private fun send(content: String) {
        // While an answer is streaming, no new question is checked; a toast asks the user to wait.
        if (!activity.isAnswerLoading) {
            AssistantChatInfoCheckHelper(activity, id).checkEdit(content, content)
        } else {
            ToastUtil.show("AI正在回答中，请稍后再提问哦")
        }
    }

    override fun sendTip(question: String) {
        // A suggested question goes through the same loading guard and checks as typed text.
        send(question)
    }

    override fun copy(str: String) {
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Puts the bubble text on the clipboard as plain text.
        cm.setPrimaryClip(ClipData.newPlainText("Label", str))
        ToastUtil.show("已复制到粘贴板~")
    }

    override fun collect(position: Int) {
        // A guest is asked to log in first.
        if (SpUser.getUserInfo().type == 3) {
            DialogHelper.show(activity, AlertLoginDialog().setListener(object : OppositeListener {
                override fun onConfirm() {
                    activity.startActivity(LoginActivity::class.java)
                }

                override fun onCancel() {}
            }))
        } else {
            // Saves the row's question and answer under the activity's title as the collection's
            // heading.
            activity.viewModel.addMsgCollection(
                activity.title.toString(),
                adapter.data[position].first.question,
                adapter.data[position].first.content
            )
        }
    }

    override fun speak(position: Int, str: String) {
        SpeechUtil(activity).startSpeech(str, object : SpeechUtil.SpeechStartListener {
            override fun onBegin() {
                // Only the spoken row is flagged, and the portrait switches to status 1 while the
                // speech plays.
                adapter.data[position].first.isSpeaking = true
                activity.setPortraitStatus(1)
            }

            override fun onCompleted() {
                // A finished speech clears the state the same way as a stop.
                onStop()
            }

            override fun onStop() {
                // Every row is cleared, not just the spoken one, and the portrait goes back to
                // status 0.
                for (row in adapter.data) {
                    row.first.isSpeaking = false
                }
                activity.setPortraitStatus(0)
            }
        })
    }

    /**
     * Hold-to-speak gets the loading flag and the touch event. When a recording is accepted,
     * checkTalk runs for this assistant.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean =
        holdToSpeak(activity.isAnswerLoading, event) { AssistantChatInfoCheckHelper(activity, id).checkTalk() }
}
