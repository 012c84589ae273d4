/*
 * Connects a chat fragment's view-model LiveData results to its chat adapter and views, driving
 * one exchange from start to end. A user message is appended first, then an AI placeholder is
 * added. The recent messages are built into a context JSON and sent as a stream. The final result
 * code then decides the last bubble's state. All observers are registered once in the constructor
 * and are tied to the fragment's lifecycle. They share `adapter.data` as state, and most handlers
 * edit its last item on the assumption that it is the AI message in progress.
 */
package com.sw.chatgpt.core.main.chat.helper

import android.text.TextUtils
import android.view.View

import com.google.gson.Gson
import com.silas.log.KLog
import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.bean.ConversationBean
import com.sw.chatgpt.chache.SpChatSetting
import com.sw.chatgpt.chache.SpOpenFeedbackFloat
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.main.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.event.RefreshPortraitChatEvent
import com.sw.chatgpt.helper.VIPDialogHelper
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.DialogHelper

import java.util.ArrayList

/**
 * Building this class registers every observer at once, so `fragment.viewModel` must already
 * exist. Creating a second instance for the same fragment would add a second observer to each
 * result and apply each UI change twice.
 */
class ChatViewModelHelper(var fragment: ChatFragment, var adapter: ChatAdapter, val portraitItemBean: PortraitItemBean) {

    init {
        // A non-null reply shows the animated message icon. On null, the feedback list is
        // requested only when the fragment's cached bean is null or its list size is exactly 0,
        // and the handler returns so that the `getFeedBackReplyResult` observer sets visibility.
        // Otherwise the blank icon is loaded and shown or hidden by the float switch once the
        // resource loads.
        fragment.viewModel.getLastFeedBackReplyResult.observe(fragment) {
            if (it != null) {
                fragment.binding.fvReply.setSvgaImageViewResource("message.svga")
                fragment.binding.fvReply.visibility = View.VISIBLE
            } else {
                if (fragment.answerFeedBackListBean != null && (fragment.answerFeedBackListBean?.list?.size != 0)) {
                } else {
                    fragment.viewModel.getFeedBackReply()
                    return@observe
                }
                fragment.binding.fvReply.setSvgaImageViewResource("message_blank.svga") {
                    if (SpOpenFeedbackFloat.isOpen()) {
                        fragment.binding.fvReply.visibility = View.VISIBLE
                    } else {
                        fragment.binding.fvReply.visibility = View.GONE
                    }
                }
            }
        }

        // A non-empty list is cached on the fragment, so the check in the previous observer skips
        // fetching it again. A null or empty result hides the float.
        fragment.viewModel.getFeedBackReplyResult.observe(fragment) {
            if (it != null && (it.list?.size ?: 0) > 0) {
                fragment.answerFeedBackListBean = it
                fragment.binding.fvReply.setSvgaImageViewResource("message_blank.svga") {
                    if (SpOpenFeedbackFloat.isOpen()) {
                        fragment.binding.fvReply.visibility = View.VISIBLE
                    } else {
                        fragment.binding.fvReply.visibility = View.GONE
                    }
                }
            } else {
                fragment.binding.fvReply.visibility = View.GONE
            }
        }

        fragment.viewModel.deletePortraitChatInfoResult.observe(fragment) {
            if (it) {
                ToastUtil.show("刷新成功")
                EventBusHelper.post(RefreshPortraitChatEvent())
            }
        }

        fragment.viewModel.addUserAutoInfoResult.observe(fragment) {
            if (it == null) {
            } else {
                fragment.binding.chatMain.etChatInfo.setText("")
                adapter.addData(it)
                scrollBottom()
            }
        }

        // The AI entry is appended, then updated with a random value from 100 to 1000 in steps of
        // 100; for example, a random 7 gives 700.
        fragment.viewModel.addAiAutoInfoResult.observe(fragment) {
            if (it == null) {
            } else {
                adapter.addData(it)
                scrollBottom()
                fragment.viewModel.updateAiAutoInfo(fragment.requireContext(), it, (1..10).random() * 100L)
            }
        }

        fragment.viewModel.updateAiAutoInfoResult.observe(fragment) {
            if (it == null) {
            } else {
                // The last item is replaced outright, which assumes nothing was appended after the
                // AI entry from the previous observer.
                adapter.data[adapter.data.size - 1] = it
                adapter.data[adapter.data.size - 1].canSpeaking = true
                adapter.notifyDataSetChanged()
                scrollBottom()
            }
        }

        // Once the user message has been saved, a sensitive message is only shown. It gets no AI
        // reply and no scroll. Any other message triggers an AI placeholder carrying the user's
        // text and the portrait id.
        fragment.viewModel.addUserInfoResult.observe(fragment) {
            if (it == null) {
            } else {
                fragment.binding.chatMain.etChatInfo.setText("")
                adapter.addData(it)
                if (it.isSensitive) {

                } else {
                    fragment.viewModel.addAiChatInfo(fragment.requireContext(), ChatAIInfoBean(
                        false,
                        -1,
                        1,
                        portraitItemBean.id,
                        true,
                        it.content,
                        true,
                        it.content,
                        false
                    ))
                    scrollBottom()
                }
            }
        }

        fragment.viewModel.addAiInfoResult.observe(fragment) {
            if (it == null) {
            } else {
                // After this append, the last item is the new AI placeholder, so the context is
                // drawn only from the items before it.
                adapter.addData(it)
                val contextCount = SpChatSetting.getContextCount()
                val contextList = arrayListOf<ConversationBean>()
                // With a context count N and more than N+1 items, the loop reads positions
                // size-2-N through size-2, oldest first. For example, N=4 and size 10 reads
                // positions 4 to 8. With fewer items, it reads positions 0 to size-2. Only items
                // with `canSpeaking` set are included, each marked as "assistant" or "user" by
                // `isAi`.
                if ((adapter.data.size) > contextCount + 1) {
                    for (index in contextCount + 1 downTo 1) {
                        if (adapter.data[adapter.data.size - 1 - index].canSpeaking) {
                            if (adapter.data[adapter.data.size - 1 - index].isAi) {
                                contextList.add(ConversationBean("assistant", adapter.data[adapter.data.size - 1 - index].content))
                            } else {
                                contextList.add(ConversationBean("user", adapter.data[adapter.data.size - 1 - index].content))
                            }
                        }
                    }
                } else {
                    for (index in adapter.data.size - 1 downTo 1) {
                        if (adapter.data[adapter.data.size - 1 - index].canSpeaking) {
                            if (adapter.data[adapter.data.size - 1 - index].isAi) {
                                contextList.add(ConversationBean("assistant", adapter.data[adapter.data.size - 1 - index].content))
                            } else {
                                contextList.add(ConversationBean("user", adapter.data[adapter.data.size - 1 - index].content))
                            }
                        }
                    }
                }
                val gson = Gson()
                KLog.e("alexmoor:::" + gson.toJson(contextList))
                // The serialized list goes through truncation and trimming before being sent with
                // the adapter, so the stream can write into the last item.
                val contextInfo = gson.toJson(cutContext(contextList))
                KLog.e("alexmoor:::$contextInfo")
                fragment.viewModel.sendStreamMsg(adapter, contextInfo)
                scrollBottom()
            }
        }

        fragment.viewModel.sendStreamMsgStartResult.observe(fragment) {
            if (it) {
                scrollBottom()
            }
        }
        fragment.viewModel.sendStreamMsgResult.observe(fragment) {
            if (it == null) {
            } else {
                // A stream result is treated as the AI message being filled in. The last item is
                // taken out of the speaking state and saved.
                adapter.data[adapter.data.size - 1].canSpeaking = false
                fragment.viewModel.updateAiInfo(fragment.requireContext(), adapter.data[adapter.data.size - 1])
                adapter.notifyDataSetChanged()
            }
        }
        fragment.viewModel.sendStreamMsgFinalResult.observe(fragment) {
            if (it != null) {
                // Each negative code clears the speaking and thinking flags on the last bubble and
                // saves it. -4 also replaces the text with the unstable-network message, and -3
                // opens the VIP dialog. The position is offset by `headerLayoutCount` because
                // adapter positions include headers.
                when (it.resultCode) {
                    -4 -> {
                        adapter.data[adapter.data.size - 1].canSpeaking = false
                        adapter.data[adapter.data.size - 1].isThinking = false
                        adapter.data[adapter.data.size - 1].content = "您当前网络不稳定，请稍后重试..."
                        fragment.viewModel.updateAiInfo(fragment.requireContext(), adapter.data[adapter.data.size - 1])
                        adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                    }
                    -3 -> {
                        VIPDialogHelper.openVip(fragment.requireActivity() as BaseActivity, 1)
                        adapter.data[adapter.data.size - 1].canSpeaking = false
                        adapter.data[adapter.data.size - 1].isThinking = false
                        fragment.viewModel.updateAiInfo(fragment.requireContext(), adapter.data[adapter.data.size - 1])
                        adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                    }
                    -2 -> {
                        adapter.data[adapter.data.size - 1].canSpeaking = false
                        adapter.data[adapter.data.size - 1].isThinking = false
                        fragment.viewModel.updateAiInfo(fragment.requireContext(), adapter.data[adapter.data.size - 1])
                        adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                    }
                    -1 -> {
                        adapter.data[adapter.data.size - 1].canSpeaking = false
                        adapter.data[adapter.data.size - 1].isThinking = false
                        fragment.viewModel.updateAiInfo(fragment.requireContext(), adapter.data[adapter.data.size - 1])
                        adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                        // For -1, the user logs in again with the stored account when one exists.
                        // Otherwise a guest login is made from the device id, a generated uid, the
                        // default avatar and type 3.
                        if (SpUser.checkLogin()) {
                            fragment.viewModel.login(
                                fragment.requireContext(), ThreePlatformUserInfoEntity(
                                    SpUser.getUserInfo().wxId,
                                    SpUser.getUserInfo().name,
                                    SpUser.getUserInfo().imgUrl,
                                    SpUser.getUserInfo().type
                                )
                            )
                        } else {
                            fragment.viewModel.login(
                                fragment.requireContext(), ThreePlatformUserInfoEntity(
                                    DeviceUtils.getDeviceId(MyApplication.getAppContext()),
                                    DeviceUtils.genUid(),
                                    ConfigManager.getInstance().DEFAULT_HEAD, 3
                                )
                            )
                        }
                    }
                    else -> {
                        // Any other code counts as completion. The reply becomes speakable, empty
                        // content is replaced with the unstable-network message, and the item is
                        // saved. A sensitive check on the last index runs only when `resultMsg` is
                        // empty.
                        adapter.data[adapter.data.size - 1].canSpeaking = true
                        if (TextUtils.isEmpty(adapter.data[adapter.data.size - 1].content)) {
                            adapter.data[adapter.data.size - 1].content = "您当前网络不稳定，请稍后重试..."
                        }
                        fragment.viewModel.updateAiInfo(fragment.requireContext(), adapter.data[adapter.data.size - 1])
                        if (TextUtils.isEmpty(it.resultMsg)) {
                            fragment.viewModel.streamSensitiveCheck(fragment.requireContext(), adapter, adapter.data.size - 1)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
                // Whichever code arrives, satisfaction states are recomputed and the list scrolls
                // down.
                initSatisfactionStatus()
                scrollBottom()
            }
        }

        fragment.viewModel.sendViolationInfoResult.observe(fragment) {
            if (it == null) {
            } else {
                // Only type "1" shows the ban dialog, whose confirm button opens the customer
                // service screen. Other types do nothing.
                if (it.type == "1") {
                    DialogHelper.show(fragment.requireActivity() as BaseActivity, BannedAlertDialog("很抱歉，您输入的内容已涉及敏感词汇，已永久封号。请遵守中国相关网络文明用语和道德准则，以维护良好的AI聊天环境，感谢您的理解与配合。如有问题可点击\"联系客服\"", "联系客服").setListener(object : SingleListener {
                        override fun onConfirm() {
                            fragment.startActivity(CustomerServerInfoActivity::class.java)
                        }
                    }))
                }
            }
        }

        fragment.viewModel.thirdPartySensitiveCheckResult.observe(fragment) {
            if (it == null) {
            } else {
                // The checked text is passed on to be saved as the user message, which in turn
                // fires `addUserInfoResult`.
                fragment.viewModel.addUserChatInfo(fragment.requireContext(), it)
            }
        }

        fragment.viewModel.addMsgCollectionResult.observe(fragment) {
            if (it) {
                ToastUtil.show("收藏成功")
            }
        }
    }

    /**
     * 初始化满意度
     */
    fun initSatisfactionStatus() {
        // Every item except the last is set to 0 if its status was 0 or 1. A status of 2 is kept,
        // and other values are not touched. As a result, only the newest AI reply can keep status
        // 1.
        if (adapter.data.size - 1 > 0) {
            (0 until adapter.data.size - 1).forEach {
                when (adapter.data[it].satisfactionStatus) {
                    0, 1 -> {
                        adapter.data[it].satisfactionStatus = 0
                    }
                    2 -> {
                        adapter.data[it].satisfactionStatus = 2
                    }
                }
            }
        }
        // A non-sensitive last AI reply is forced to 1 whatever it held. A sensitive one changes
        // only from 0 or 1 to 1 and keeps 2. For example, statuses [1, 2, 1] with a non-sensitive
        // AI last item become [0, 2, 1]. A last item from the user is left unchanged.
        if (adapter.data.size > 0 && adapter.data[adapter.data.size - 1].isAi) {
            if (adapter.data[adapter.data.size - 1].isSensitive) {
                when (adapter.data[adapter.data.size - 1].satisfactionStatus) {
                    0, 1 -> {
                        adapter.data[adapter.data.size - 1].satisfactionStatus = 1
                    }
                    2 -> {
                        adapter.data[adapter.data.size - 1].satisfactionStatus = 2
                    }
                }
            } else {
                adapter.data[adapter.data.size - 1].satisfactionStatus = 1
            }
        }
    }

    fun scrollBottom() {
        // `itemCount` includes header and footer rows, so the target is the final adapter
        // position, not the index of the last item in `data`.
        if (adapter.itemCount > 0) {
            fragment.binding.chatMain.rvChatList.scrollToPosition(adapter.itemCount - 1)
        }
    }

    // 开启上下文切割时每条内容截到500字符，再按总长度裁剪
    private fun cutContext(chatList: ArrayList<ConversationBean>): ArrayList<ConversationBean> {
        return if (SpChatSetting.getCutContext()) {
            // The beans are changed in place, so the caller's list and its items are shortened
            // too. Content of exactly 500 characters is kept whole.
            for (value in chatList) {
                if (value.content.length > 500) {
                    value.content = value.content.substring(0, 500)
                }
            }
            cutContextItem(chatList)
        } else {
            cutContextItem(chatList)
        }
    }

    // 从最早的一条开始移除，直到 JSON 长度不超过3000
    private fun cutContextItem(chatList: ArrayList<ConversationBean>): ArrayList<ConversationBean> {
        val gson = Gson()
        // The whole list is serialized again on every call, and one entry is removed per
        // recursion. For example, JSON of 3500 characters loses its oldest entry and is checked
        // again. An empty list serializes to "[]", which ends the recursion. A single entry longer
        // than the limit is therefore dropped, leaving an empty list. The same list instance is
        // returned.
        if (gson.toJson(chatList).length > 3000) {
            chatList.removeAt(0)
            cutContextItem(chatList)
        }
        return chatList
    }
}
