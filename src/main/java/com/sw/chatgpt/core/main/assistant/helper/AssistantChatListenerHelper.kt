package com.sw.chatgpt.core.main.assistant.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import com.baidu.ocr.ui.camera.CameraActivity
import com.silas.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpOcr
import com.sw.chatgpt.core.complaint.ComplaintActivity
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.core.main.dialog.AlertLoginDialog
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.dialog.ResetConversationDialog
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.FileUtil
import com.sw.chatgpt.util.PermissionUtil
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

    init {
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
            R.id.iv_chat_send -> send(activity.binding.chatMain.etChatInfo.text.toString())
            R.id.iv_chat_edit_change -> {
                val voice = !activity.binding.chatMain.ivChatEditChange.isSelected
                activity.binding.chatMain.ivChatEditChange.isSelected = voice
                activity.binding.chatMain.clChatEdit.visibility = if (voice) View.INVISIBLE else View.VISIBLE
                activity.binding.chatMain.tvChatSpeech.visibility = if (voice) View.VISIBLE else View.INVISIBLE
            }
            R.id.iv_chat_scan -> {
                if (SpOcr.init && PermissionUtil().checkPermission(activity, "android.permission.CAMERA", "使用文字识别功能需要相机权限")) {
                    // The camera writes the photo where onActivityResult reads it.
                    val intent = Intent(activity, CameraActivity::class.java)
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(activity).absolutePath)
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL)
                    activity.startActivityForResult(intent, activity.REQUEST_CODE_GENERAL_BASIC)
                }
            }
            R.id.iv_chat_setting -> AssistantChatPopupWindowHelper(activity).initPopupWindow(
                activity.binding.chatMain.ivChatSetting,
                object : AssistantChatPopupWindowHelper.OnPopWindowSelectListener {
                    override fun resetConversation() {
                        if (!activity.isAnswerLoading) {
                            DialogHelper.show(activity, ResetConversationDialog().setListener(object : SingleListener {
                                override fun onConfirm() {
                                    activity.viewModel.deleteMoreChatInfo(activity, id)
                                }
                            }))
                        } else {
                            ToastUtil.showAtCenter("正在回答中,请等待回答结束")
                        }
                    }
                })
            R.id.iv_complaint -> activity.startActivity(ComplaintActivity::class.java)
        }
    }

    private fun send(content: String) {
        if (!activity.isAnswerLoading) {
            AssistantChatInfoCheckHelper(activity, id).checkEdit(content, content)
        } else {
            ToastUtil.show("AI正在回答中，请稍后再提问哦")
        }
    }

    override fun sendTip(question: String) {
        send(question)
    }

    override fun copy(str: String) {
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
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
                adapter.data[position].first.isSpeaking = true
                activity.setPortraitStatus(1)
            }

            override fun onCompleted() {
                onStop()
            }

            override fun onStop() {
                for (row in adapter.data) {
                    row.first.isSpeaking = false
                }
                activity.setPortraitStatus(0)
            }
        })
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (activity.isAnswerLoading) {
            ToastUtil.show("AI正在回答中，请稍后再提问哦")
            return false
        }
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                AssistantChatInfoCheckHelper(activity, id).checkTalk()
                true
            }
            MotionEvent.ACTION_UP -> {
                EventBusHelper.post(StopListenEvent())
                true
            }
            else -> false
        }
    }
}
