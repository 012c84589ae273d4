/*
 * Routes every tap and touch on the chat screen to its action. The constructor registers this one
 * object on the adapter's item children, on the adapter's pop menu and on several views of the
 * fragment's binding, and each override then branches on the view id. Sending, asking again and
 * push-to-talk go through a new ChatInfoCheckHelper. Sending, talking and resetting are refused
 * while fragment.isStreamLoading is true. Text-to-speech runs through SpeechUtil, and its
 * callbacks update both the adapter items' speaking flags and the fragment's portrait status,
 * which keeps the list and the portrait in step.
 */
package com.sw.chatgpt.core.main.chat.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.MotionEvent
import android.view.View
import com.baidu.ocr.ui.camera.CameraActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpAIPortrait
import com.sw.chatgpt.chache.SpOcr
import com.sw.chatgpt.core.complaint.ComplaintActivity
import com.sw.chatgpt.core.feedback.dialog.ChatAnswerFeedbackDialog
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.main.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.main.chat.dialog.ChatShareDialog
import com.sw.chatgpt.core.main.chat.dialog.PortraitAlertDialog
import com.sw.chatgpt.core.main.dialog.AlertLoginDialog
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.core.qrcode.activity.CaptureActivity
import com.sw.chatgpt.core.user.UserCenterActivity
import com.sw.chatgpt.core.vest.subscription.SubscriptionVestActivity
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.dialog.ResetConversationDialog
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.FileUtil
import com.sw.chatgpt.util.PermissionUtil
import com.sw.chatgpt.util.SpeechUtil

/**
 * The fragment's binding must be non-null when this is built, because init dereferences it with
 * !!. Each ChatInfoCheckHelper built here receives portraitItemBean, and portraitItemBean.id picks
 * which portrait's chat a reset deletes.
 */
class ChatListenerHelper constructor(var fragment: ChatFragment, var adapter: ChatAdapter, val portraitItemBean: PortraitItemBean) : OnFastClickListener(),
    OnItemChildClickListener, ChatAdapter.PopItemClickListener, View.OnTouchListener {
    /**
     * Each view that onViewClick branches on is registered here with this object; a branch whose
     * view is not registered here is never reached.
     */
    init {
        adapter.setOnItemChildClickListener(this)
        this.adapter.setOnPopItemClickListener(this)
        // The speech button gets a touch listener rather than a click listener, so that press and
        // release can start and stop listening separately in onTouch.
        fragment.binding!!.chatMain.tvChatSpeech.setOnTouchListener(this)
        fragment.binding!!.chatMain.ivChatEditChange.setOnClickListener(this)
        fragment.binding!!.chatMain.ivChatSend.setOnClickListener(this)
        fragment.binding!!.chatMain.ivChatScan.setOnClickListener(this)
        fragment.binding!!.tvChatSubscribe.setOnClickListener(this)
        fragment.binding!!.ivChatSetting.setOnClickListener(this)
        fragment.binding!!.ivComplaint.setOnClickListener(this)
        fragment.binding!!.ivUserIcon.setOnClickListener(this)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_chat_edit_change -> {
                // The toggle must run before initBottomView, which reads the new selected state to
                // choose between the text editor and the voice button.
                fragment.binding!!.chatMain.ivChatEditChange.isSelected = !fragment.binding!!.chatMain.ivChatEditChange.isSelected
                initBottomView()
            }
            R.id.iv_chat_scan -> {
                // The scan button does nothing until SpOcr.init is true.
                if (!SpOcr.init) {
                    return
                }
                // The camera opens only when checkPermission returns true; otherwise this branch
                // does nothing further.
                if (PermissionUtil().checkPermission(
                        fragment.requireActivity() as BaseActivity, "android.permission.CAMERA",
                        "使用文字识别功能需要相机权限"
                    )
                ) {
                    val intent = Intent(fragment.requireActivity() as BaseActivity, CameraActivity::class.java)
                    // The camera writes to the file from FileUtil.getSaveFile, and its result
                    // returns to the fragment under REQUEST_CODE_GENERAL_BASIC.
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(MyApplication.getInstance()).absolutePath)
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL)
                    fragment.startActivityForResult(intent, fragment.REQUEST_CODE_GENERAL_BASIC)
                }
            }
            R.id.iv_chat_send -> {
                // The field's text is passed as both arguments of checkEdit. While an answer is
                // streaming, a toast is shown and nothing is sent.
                if (!fragment.isStreamLoading) {
                    ChatInfoCheckHelper(fragment,
                        portraitItemBean).checkEdit(
                        fragment.binding!!.chatMain.etChatInfo.text.toString(),
                        fragment.binding!!.chatMain.etChatInfo.text.toString()
                    )
                } else {
                    ToastUtil.show("AI正在回答中，请稍后再提问哦")
                }
            }
            R.id.iv_chat_setting -> {
                // The popup is anchored to the settings icon, and its two callbacks handle
                // resetting the conversation and scan-to-login.
                SettingPopupWindowHelper(fragment).initPopupWindow(fragment.binding!!.ivChatSetting, object : SettingPopupWindowHelper.OnPopWindowSelectListener {
                    override fun resetConversation() {
                        // Deletion goes through a confirmation dialog and is refused with a
                        // centred toast while an answer is streaming.
                        if (!fragment.isStreamLoading) DialogHelper.show(
                            fragment,
                            ResetConversationDialog().setListener(object : SingleListener {
                                override fun onConfirm() {
                                    fragment.viewModel!!.deletePortraitChatInfo(
                                        fragment
                                            .requireContext(), portraitItemBean.id
                                    )
                                }
                            })
                        )
                        else ToastUtil.showAtCenter("正在回答中,请等待回答结束")
                    }

                    override fun scan() {
                        if (PermissionUtil().checkPermission(
                                fragment.requireActivity() as BaseActivity,
                                "android.permission.CAMERA",
                                "扫码登录功能需要申请相机权限"
                            )
                        ) {
                            fragment.startActivity(CaptureActivity::class.java)
                        }
                    }
                })
            }
            R.id.iv_complaint -> {
                fragment.startActivity(ComplaintActivity::class.java)
            }
            R.id.iv_user_icon -> {
                fragment.startActivity(UserCenterActivity::class.java)
            }
            R.id.tv_chat_subscribe -> {
                fragment.startActivity(SubscriptionVestActivity::class.java)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.svga_ai_speech -> {
                // The same icon toggles speech: if this item is speaking, speech stops; otherwise
                // it starts. The cast assumes that the row's data is a ChatAIInfoBean.
                if ((adapter.data[position] as ChatAIInfoBean).speaking) {
                    stopSpeech()
                } else {
                    // Below API 26, speech starts at once only if SpAIPortrait.getDialogAlert() is
                    // true; otherwise PortraitAlertDialog is shown first and speech starts on
                    // confirm. From API 26 up, speech starts directly.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        if (SpAIPortrait.getDialogAlert()) {
                            startSpeech(position, (adapter.data[position] as ChatAIInfoBean).content)
                        } else
                            DialogHelper.show(
                                fragment, PortraitAlertDialog()
                                    .setListener(object : SingleListener {
                                        override fun onConfirm() {
                                            startSpeech(position, (adapter.data[position] as ChatAIInfoBean).content)
                                        }
                                    })
                            )
                    } else {
                        startSpeech(position, (adapter.data[position] as ChatAIInfoBean).content)
                    }
                }
            }
            R.id.cl_lock -> {
                fragment.startActivity(SubscriptionVestActivity::class.java)
            }
            R.id.tv_satisfaction -> {
                // A satisfactionStatus of 2 marks feedback as given, so the dialog opens only for
                // items not yet rated, and confirming sets the status to 2.
                if ((adapter.data[position] as ChatAIInfoBean).satisfactionStatus != 2) {
                    DialogHelper.show(
                        fragment,
                        ChatAnswerFeedbackDialog(adapter.data[position] as ChatAIInfoBean)
                            .setListener(object : SingleParameterListener<String> {
                                override fun onConfirm(item: String) {
                                    (adapter.data[position] as ChatAIInfoBean).satisfactionStatus = 2
                                    // Adapter rows include header rows but data indices do not, so
                                    // the header count is added; with one header, data index 3 is
                                    // row 4.
                                    adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                                }
                            })
                    )
                }
            }
        }
    }

    override fun collect(position: Int) {
        // A user of type 3 gets a login prompt instead of saving the item; cancelling the prompt
        // does nothing.
        if (SpUser.getUserInfo().type == 3) {
            DialogHelper.show(
                fragment, AlertLoginDialog().setListener(object : OppositeListener {
                    override fun onConfirm() {
                        fragment.startActivity(LoginActivity::class.java)
                    }

                    override fun onCancel() {

                    }
                })
            )
        } else {
            // The item's question and answer are saved under the fixed label passed as the first
            // argument.
            fragment.viewModel.addMsgCollection(
                "AI聊天",
                adapter.data[position].question,
                adapter.data[position].content
            )
        }
    }

    /**
     * The text is placed on the system clipboard as plain text, and a toast confirms the copy.
     */
    override fun copy(str: String) {
        val cm = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", str)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        ToastUtil.show("已复制到粘贴板~")
    }


    /**
     * The text spoken is read from adapter.data[position].content, and the API level and dialog
     * rules are the same as in the svga_ai_speech branch.
     */
    override fun speak(position: Int, str: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (SpAIPortrait.getDialogAlert()) {
                startSpeech(position, adapter.data[position].content)
            } else
                DialogHelper.show(
                    fragment,
                    PortraitAlertDialog().setListener(object : SingleListener {
                        override fun onConfirm() {
                            startSpeech(position, adapter.data[position].content)
                        }
                    })
                )
        } else {
            startSpeech(position, adapter.data[position].content)
        }
    }

    /**
     * The item's earlier question is passed as both arguments, the same way checkEdit receives the
     * typed text.
     */
    override fun askAgain(position: Int) {
        ChatInfoCheckHelper(fragment,
            portraitItemBean).checkAskAgain(
            adapter.data[position].question,
            adapter.data[position].question
        )
    }

    override fun share(position: Int) {
        DialogHelper.show(fragment, ChatShareDialog(adapter.data[position]))
    }

    /**
     * While streaming, the touch is not consumed and no listening starts. ACTION_DOWN starts
     * talking through checkTalk and ACTION_UP posts StopListenEvent; both return true to mark the
     * event consumed, and every other action returns false.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (fragment.isStreamLoading) {
            ToastUtil.show("AI正在回答中，请稍后再提问哦")
            return false
        }
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                ChatInfoCheckHelper(fragment, portraitItemBean).checkTalk()
                true
            }
            MotionEvent.ACTION_UP -> {
                EventBusHelper.post(StopListenEvent())
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * INVISIBLE keeps the hidden view's space in the layout, so the bottom bar keeps its size when
     * switching between typing and voice.
     */
    private fun initBottomView() {
        if (fragment.binding!!.chatMain.ivChatEditChange.isSelected) {
            fragment.binding!!.chatMain.clChatEdit.visibility = View.INVISIBLE
            fragment.binding!!.chatMain.tvChatSpeech.visibility = View.VISIBLE
        } else {
            fragment.binding!!.chatMain.clChatEdit.visibility = View.VISIBLE
            fragment.binding!!.chatMain.tvChatSpeech.visibility = View.INVISIBLE
        }
    }

    /**
     * A new SpeechUtil is created on each call. onBegin marks the row and sets portrait status 1,
     * and the end callbacks clear every row and set status 0.
     */
    private fun startSpeech(position: Int, speechStr: String) {
        SpeechUtil(fragment.requireContext()).startSpeech(speechStr, object : SpeechUtil.SpeechStartListener {
            override fun onBegin() {
                // The flag is flipped rather than set. From the svga_ai_speech branch the item was
                // not speaking, so it becomes true; the whole list is then refreshed.
                adapter.data[position].speaking = !adapter.data[position].speaking
                adapter.notifyDataSetChanged()
                fragment.setPortraitStatus(1)
            }

            override fun onCompleted() {
                // Completion clears every item, not just the one at position, so no row stays
                // marked as speaking.
                for (i in 0 until adapter.data.size) {
                    adapter.data[i].speaking = false
                }
                adapter.notifyDataSetChanged()
                fragment.setPortraitStatus(0)
            }

            override fun onStop() {
                for (i in 0 until adapter.data.size) {
                    adapter.data[i].speaking = false
                }
                adapter.notifyDataSetChanged()
                fragment.setPortraitStatus(0)
            }

        })
    }

    private fun stopSpeech() {
        // Stopping also uses a new SpeechUtil instance, and its onStop clears the flags and
        // portrait status just as startSpeech's end callbacks do.
        SpeechUtil(fragment.requireContext()).stopSpeech(object : SpeechUtil.SpeechStopListener {
            override fun onStop() {
                for (i in 0 until adapter.data.size) {
                    adapter.data[i].speaking = false
                }
                adapter.notifyDataSetChanged()
                fragment.setPortraitStatus(0)
            }
        })
    }
}
