package com.sw.chatgpt.core.main.tool.helper

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import com.baidu.ocr.ui.camera.CameraActivity
import com.silas.toast.ToastUtil
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpOcr
import com.sw.chatgpt.core.main.tool.ToolChatActivity
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.core.setting.ChatSettingActivity
import com.sw.chatgpt.dialog.ResetConversationDialog
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.FileUtil
import com.sw.chatgpt.util.PermissionUtil

/**
 * The tool chat's clicks: send, voice / keyboard switch, hold to speak, text from a photo, and the
 * toolbar's reset and chat settings. Sending and resetting wait while an answer streams in.
 */
class ToolChatListenerHelper(var activity: ToolChatActivity, var adapter: ToolChatAdapter, var id: Int) :
    OnFastClickListener(), View.OnTouchListener {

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
                if (!activity.isAnswerLoading) {
                    val content = activity.binding.chatMain.etChatInfo.text.toString()
                    ToolChatInfoCheckHelper(activity, id).checkEdit(content, content)
                } else {
                    ToastUtil.show("AI正在回答中，请稍后再提问哦")
                }
            }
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
            R.id.iv_select_1 -> {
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
            R.id.iv_select_2 -> activity.startActivity(ChatSettingActivity::class.java)
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (activity.isAnswerLoading) {
            ToastUtil.show("AI正在回答中，请稍后再提问哦")
            return false
        }
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                ToolChatInfoCheckHelper(activity, id).checkTalk()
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
