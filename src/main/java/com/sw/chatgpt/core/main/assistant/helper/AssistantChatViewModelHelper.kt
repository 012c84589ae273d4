/*
 * Wires the assistant chat screen's LiveData results to its list adapter: each observer registered
 * in init appends, edits or saves rows of adapter.data and then scrolls to the bottom. A user row
 * is added, and unless it is sensitive an AI row is created through addAiChatInfo. When that AI
 * row arrives, the earlier non-empty rows become a role/content history, trimmed by cutContext and
 * sent as JSON through sendStreamMsg. The stream handlers edit the last row of adapter.data, so
 * the row being answered must stay last until the final result arrives. Satisfaction flags are
 * then reset, and tip rows are requested only while activity.isAddDefault is set.
 */
package com.sw.chatgpt.core.main.assistant.helper

import android.text.TextUtils

import com.google.gson.Gson
import com.silas.log.KLog
import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.bean.ConversationBean
import com.sw.chatgpt.chache.SpChatSetting
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.core.main.assistant.bean.DefaultQuestionBean
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.helper.VIPDialogHelper
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.DialogHelper

/**
 * 界面Helper层
 * 数据的具体处理层
 */
class AssistantChatViewModelHelper(
    var activity: AssistantChatActivity,
    var adapter: AssistantChatAdapter,
    var id: Int,
    val portraitItemBean: PortraitItemBean
) {

    init {
        activity.viewModel.let {
            // The row is paired with an empty DefaultQuestionBean, which marks it as a plain
            // message with no tips, and the input box is cleared.
            it.addUserAutoInfoResult.observe(activity) {
                it?.let {
                    activity.binding.chatMain.etChatInfo.setText("")
                    adapter.addData(Pair(it, DefaultQuestionBean()))
                    //刷新列表
                    scrollBottom()
                }
            }
            it.addAiAutoInfoResult.observe(activity) {
                it?.let {
                    adapter.addData(Pair(it, DefaultQuestionBean()))
                    scrollBottom()
                    //更新数据库
                    activity.viewModel.updateAiAutoInfo(activity, it, (1..10).random() * 100L)
                }
            }
            it.updateAiAutoInfoResult.observe(activity) {
                it?.let {
                    // This assumes the AI row added by addAiAutoInfoResult is still the last entry
                    // of adapter.data.
                    adapter.data[adapter.data.size - 1].first.content = it.content
                    adapter.data[adapter.data.size - 1].first.isThinking = it.isThinking
                    adapter.data[adapter.data.size - 1].first.canSpeaking = true
                    adapter.notifyDataSetChanged()
                    scrollBottom()
                    if (activity.isAddDefault) {
                        //请求默认问题
                        activity.viewModel.getAssistTips(id.toString())
                    }
                }
            }
            // A null or empty result still replaces the adapter content with an empty list, so the
            // screen shows no old rows.
            it.allChatAIInfoResult.observe(activity) {
                val mChatList = ArrayList<Pair<AssistantChatAIInfoBean, DefaultQuestionBean>>()
                if (it != null && it.size > 0) {
                    // The list is reversed in place before display, so "previous" in the loop
                    // below means the entry just above in display order.
                    it.reverse()
                    //AI消息缺少问题时，用上一条消息内容补全并更新数据库
                    for (i in 0 until it.size) {
                        // The i > 0 check keeps the first entry unchanged, because it has no
                        // earlier entry to copy from.
                        if (TextUtils.isEmpty(it[i].question) && it[i].isAi && i > 0) {
                            it[i].question = it[i - 1].content
                            activity.viewModel.updateAiInfo(activity, it[i])
                        }
                    }
                    it.forEach {
                        mChatList.add(Pair(it, DefaultQuestionBean()))
                    }
                    adapter.setNewInstance(mChatList)
                    scrollBottom() //刷新列表
                } else {
                    adapter.setNewInstance(mChatList)
                    scrollBottom()
                }
            }
            it.addUserInfoResult.observe(activity) {
                it?.let {
                    activity.binding.chatMain.etChatInfo.setText("")
                    adapter.addData(Pair(it, DefaultQuestionBean()))
                    // For a sensitive message the row is shown but no AI row is created, so no
                    // request is sent and the list is not scrolled.
                    if (it.isSensitive) {
                        return@observe
                    }
                    //创建AI数据
                    activity.viewModel.addAiChatInfo(
                        activity,
                        AssistantChatAIInfoBean(false, id, true, it.content, true, it.content, true)
                    )
                    //刷新列表
                    scrollBottom()
                }
            }
            it.addAiInfoResult.observe(activity) {
                //AI消息加入Chat列表
                it?.let {
                    adapter.addData(Pair(it, DefaultQuestionBean()))
                    //发消息：拼装用户聊天记录发给AI
                    val chatCount: Int = SpChatSetting.getContextCount()//当前上下文数量
                    var mJsonChatList = ArrayList<ConversationBean>()
                    val chatList = ArrayList<AssistantChatAIInfoBean>()
                    adapter.data.forEach {
                        if (!TextUtils.isEmpty(it.first.content)) {
                            chatList.add(it.first)
                        }
                    }
                    //当前用户聊天记录大于上下文数量
                    if (chatList.size > chatCount + 1) {
                        for (i in chatCount + 1 downTo 1) {
                            if (chatList[chatList.size - 1 - i].canSpeaking) {
                                if (chatList[chatList.size - 1 - i].isAi) {
                                    mJsonChatList.add(
                                        ConversationBean(
                                            "assistant",
                                            chatList[chatList.size - 1 - i].content
                                        )
                                    )
                                } else {
                                    mJsonChatList.add(
                                        ConversationBean(
                                            "user",
                                            chatList[chatList.size - 1 - i].content
                                        )
                                    )
                                }
                            }
                        }
                    } else { //当前用户聊天记录小于上下文数量
                        for (i in chatList.size - 1 downTo 1) {
                            if (chatList[chatList.size - 1 - i].canSpeaking) {
                                if (chatList[chatList.size - 1 - i].isAi) {
                                    mJsonChatList.add(
                                        ConversationBean(
                                            "assistant",
                                            chatList[chatList.size - 1 - i].content
                                        )
                                    )
                                } else {
                                    mJsonChatList.add(
                                        ConversationBean(
                                            "user",
                                            chatList[chatList.size - 1 - i].content
                                        )
                                    )
                                }
                            }
                        }
                    }
                    //上下文中没有默认问题时，在开头拼装求翻译的内容
                    var jsonString = Gson().toJson(cutContext(mJsonChatList))
                    if (!TextUtils.isEmpty(activity.defaultQuestion)) {
                        // The check is case-sensitive and looks at the whole serialized JSON, so
                        // the extra request is added only when no message already contains
                        // defaultQuestion.
                        if (!jsonString.contains(activity.defaultQuestion, false)) {
                            mJsonChatList.add(
                                0,
                                ConversationBean("user", "帮我把下面的话翻译成${activity.defaultQuestion}")
                            )
                            // The context is cut again because the prepended entry can push the
                            // JSON back over the length limit; the cut starts after that entry.
                            jsonString = Gson().toJson(cutContext(mJsonChatList, 1))
                        }
                    }
                    KLog.e("chatdev:::jsonString:::" + jsonString)
                    //发送消息
                    activity.viewModel.sendStreamMsg(adapter, id, jsonString)
                    scrollBottom()
                }
            }
            it.sendStreamMsgResult.observe(activity) {
                it?.let {
                    //更新数据库
                    adapter.data[adapter.data.size - 1].first.canSpeaking = false
                    adapter.notifyDataSetChanged()
                    activity.viewModel.updateAiInfo(
                        activity,
                        adapter.data[adapter.data.size - 1].first
                    )
                }
            }
            it.sendStreamMsgFinalResult.observe(activity) {
                it?.let {
                    //更新数据库
                    when (it.resultCode) {
                        -1 -> {
                            adapter.data[adapter.data.size - 1].first.canSpeaking = false
                            adapter.data[adapter.data.size - 1].first.isThinking = false
                            activity.viewModel.updateAiInfo(
                                activity,
                                adapter.data[adapter.data.size - 1].first
                            )
                            // The position is offset by headerLayoutCount because adapter
                            // positions include any header views that come before the data rows.
                            adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                            // A logged-in user is logged in again with the stored profile;
                            // otherwise a device-based entry is used, with the device id, a
                            // generated uid, the default avatar and type 3.
                            if (SpUser.checkLogin()) {
                                activity.viewModel.login(activity, ThreePlatformUserInfoEntity(SpUser.getUserInfo().wxId,SpUser.getUserInfo().name, SpUser.getUserInfo().imgUrl, SpUser.getUserInfo().type))
                            } else {
                                activity.viewModel.login(activity,
                                    ThreePlatformUserInfoEntity(
                                        DeviceUtils.getDeviceId(MyApplication.getAppContext()),
                                        DeviceUtils.genUid(),
                                        ConfigManager.getInstance().DEFAULT_HEAD,
                                        3
                                    )
                                )
                            }
                        }
                        -2 -> {
                            adapter.data[adapter.data.size - 1].first.canSpeaking = false
                            adapter.data[adapter.data.size - 1].first.isThinking = false
                            activity.viewModel.updateAiInfo(
                                activity,
                                adapter.data[adapter.data.size - 1].first
                            )
                            adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                        }
                        -3 -> {
                            VIPDialogHelper.openVip(activity, 1)
                            adapter.data[adapter.data.size - 1].first.canSpeaking = false
                            adapter.data[adapter.data.size - 1].first.isThinking = false
                            activity.viewModel.updateAiInfo(
                                activity,
                                adapter.data[adapter.data.size - 1].first
                            )
                            adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                        }
                        -4 -> {
                            adapter.data[adapter.data.size - 1].first.canSpeaking = false
                            adapter.data[adapter.data.size - 1].first.isThinking = false
                            adapter.data[adapter.data.size - 1].first.content =
                                "您当前网络不稳定，请稍后重试..."
                            activity.viewModel.updateAiInfo(
                                activity,
                                adapter.data[adapter.data.size - 1].first
                            )
                            adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                        }
                        else -> {
                            // On any other code the answer is treated as finished: it can be
                            // spoken, and empty content is replaced by the network error text
                            // before saving.
                            adapter.data[adapter.data.size - 1].first.canSpeaking = true
                            if (TextUtils.isEmpty(adapter.data[adapter.data.size - 1].first.content)) {
                                adapter.data[adapter.data.size - 1].first.content =
                                    "您当前网络不稳定，请稍后重试..."
                            }
                            activity.viewModel.updateAiInfo(
                                activity,
                                adapter.data[adapter.data.size - 1].first
                            )
                            // The stream sensitivity check runs on the last row only when
                            // resultMsg is empty.
                            if (TextUtils.isEmpty(it.resultMsg)) {
                                activity.viewModel.streamSensitiveCheck(
                                    activity,
                                    adapter,
                                    adapter.data.size - 1
                                )
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                    //刷新列表
                    //初始化满意度按钮
                    initSatisfactionStatus()
                    scrollBottom()
                    if (activity.isAddDefault) {
                        //请求默认问题
                        activity.viewModel.getAssistTips(id.toString())
                    }
                    // Posting AnswerLoadingEvent(2, false) lets listeners elsewhere end their
                    // loading state for the answer.
                    EventBusHelper.post(AnswerLoadingEvent(2, false))
                }
            }
            it.sendViolationInfoResult.observe(activity) {
                //1：永久封号
                if (it != null) {
                    // Only type "1" shows a dialog; the dialog's button opens the customer service
                    // screen through CustomerServiceListener. Any other type is ignored.
                    if (it.type == "1") {
                        DialogHelper.show(
                            activity, BannedAlertDialog(
                                "很抱歉，您输入的内容已涉及敏感词汇，已永久封号。请遵守中国相关网络文明用语和道德准则，以维护良好的AI聊天环境，感谢您的理解与配合。如有问题可点击\"联系客服\"",
                                "联系客服"
                            ).setListener(CustomerServiceListener(this))
                        )
                    }
                    return@observe
                }
            }
            it.thirdPartySensitiveCheckResult.observe(activity) {
                it?.let {
                    //创建用户聊天对象
                    activity.viewModel.addUserChatInfo(activity, it)
                    return@observe
                }
            }

            it.addMsgCollectionResult.observe(activity) {
                if (it) {
                    ToastUtil.show("收藏成功")
                }
            }
            it.getAssistTipsResult.observe(activity) {
                it?.let {
                    // A null or empty tip list adds nothing and leaves isAddDefault set, so the
                    // tips are asked for again after the next answer.
                    if ((it.list?.size ?: 0) > 0) {
                        // Clearing the flag stops the calls to getAssistTips after later answers.
                        activity.isAddDefault = false
                        // The tip row has empty content, so it is shown with its tips but is left
                        // out of the context sent to the AI.
                        adapter.addData(
                            Pair(
                                AssistantChatAIInfoBean(
                                    true,
                                    id,
                                    false,
                                    "",
                                    true,
                                    "",
                                    true
                                ), it
                            )
                        )
                        scrollBottom()
                    }
                }
            }
        }
    }

    /**
     * Every row but the last has status 0 or 1 reset to 0, while 2 is kept and other values are
     * left alone. A last AI row that is sensitive has 0 or 1 set to 1 and keeps 2; a non-sensitive
     * one is always set to 1. Example: statuses [1, 2, 0] with a non-sensitive AI row last become
     * [0, 2, 1].
     */
    fun initSatisfactionStatus() {
        //重新赋值满意度
        if (adapter.data.size - 1 > 0)
            for (i in 0 until adapter.data.size - 1) {
                when (adapter.data[i].first.satisfactionStatus) {
                    0, 1 -> adapter.data[i].first.satisfactionStatus = 0
                    2 -> adapter.data[i].first.satisfactionStatus = 2
                }
            }
        if (adapter.data.size > 0 && adapter.data[adapter.data.size - 1].first.isAi) {
            if (adapter.data[adapter.data.size - 1].first.isSensitive) {
                when (adapter.data[adapter.data.size - 1].first.satisfactionStatus) {
                    0, 1 -> adapter.data[adapter.data.size - 1].first.satisfactionStatus = 1
                    2 -> adapter.data[adapter.data.size - 1].first.satisfactionStatus = 2
                }
            } else {
                adapter.data[adapter.data.size - 1].first.satisfactionStatus = 1
            }
        }
    }

    /**
     * 滚动到底部
     */
    fun scrollBottom() {
        activity.binding.chatMain.rvChatList.scrollToPosition(adapter.data.size - 1)
    }

    /**
     * 截取上下文
     */
    private fun cutContext(context: ArrayList<ConversationBean>, from: Int = 0): ArrayList<ConversationBean> {
        // When the cut setting is on, each message is cut to its first 500 characters in place,
        // changing the caller's ConversationBean objects. Both branches then apply the length
        // limit.
        if (SpChatSetting.getCutContext()) {
            context.forEach {
                if (it.content.length > 500) {
                    it.content = it.content.substring(0, 500)
                }
            }
            return cutContextItem(context, from)
        } else {
            return cutContextItem(context, from)
        }
    }

    private fun cutContextItem(context: ArrayList<ConversationBean>, from: Int = 0): ArrayList<ConversationBean> {
        // The list is serialized again on each call, and each recursive call removes one more
        // entry. The result of the recursive call is not needed, because the list is changed in
        // place.
        val jsonString = Gson().toJson(context)
        // The oldest entry from index from on is dropped until the JSON is at most 3000
        // characters. This ends, at the latest, with the entries before from and the newest one,
        // the user's question, which is always sent.
        if (jsonString.length > 3000 && context.size > from + 1) {
            context.removeAt(from)
            cutContextItem(context, from)
        }
        return context
    }
}
