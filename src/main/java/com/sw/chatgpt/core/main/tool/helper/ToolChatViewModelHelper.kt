/*
 * Connects the tool-chat screen's view-model LiveData results to its message list adapter. Each
 * result updates the list, saves changed items back through the view model, and scrolls to the
 * newest item. Loaded history is reversed so the list reads oldest to newest. A sent message flows
 * from addUserInfoResult to addAiChatInfo, whose result builds the recent conversation as JSON and
 * starts a streamed reply; the final stream result then settles the last item's flags according to
 * its result code. Much of the code assumes the adapter's last item is the reply in progress, and
 * every observer is bound to the activity's lifecycle in init.
 */
package com.sw.chatgpt.core.main.tool.helper

import android.text.TextUtils

import com.google.gson.Gson
import com.silas.log.KLog
import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.ConversationBean
import com.sw.chatgpt.chache.SpChatSetting
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.main.tool.ToolChatActivity
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.helper.VIPDialogHelper
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.DialogHelper

/**
 * The id is passed to every view-model call that loads or creates items for this chat. When the
 * first history load is empty and question and answer are both non-empty, they are inserted as a
 * preset exchange.
 */
class ToolChatViewModelHelper(var activity: ToolChatActivity,
                              var adapter: ToolChatAdapter,
                              var id: Int,
                              var question: String,
                              var answer: String) {
    
    init {
        // Any non-null limit result refreshes the free-count label; the value itself is not read.
        activity.viewModel.limitCountResult.observe(activity) {
            if (it != null){
                ToolChatFreeTimeHelper().setAssistantFreeTimeCount(activity.binding.chatMain.tvFreeCount)
            }
        }

        activity.viewModel.allChatAIInfoNoThinkingResult.observe(activity) {

            if (it != null && it.size > 0){
                // reverse() works in place, so the same reordered list is then handed to
                // setNewInstance.
                it.reverse()
                for (i in it.indices){
                    // An item still marked isThinking at load time was never finished, so it gets
                    // an apology text and is saved with isThinking cleared.
                    if (it[i].isThinking){
                        it[i].isThinking = false
                        it[i].content = "抱歉，在我回答之前，您退出了当前页面，导致无法为您解答，请重试"
                        activity.viewModel.updateAiInfo(activity, it[i])
                    }
                    // An AI item with no question takes the text of the item just before it; the
                    // page's oldest item has none before it here (its question is on an older
                    // page), so it is left as it is.
                    if (i > 0 && TextUtils.isEmpty(it[i].question) && it[i].isAi){
                        it[i].question = it[i - 1].content
                        activity.viewModel.updateAiInfo(activity, it[i])
                    }
                    // Any item with empty content, user or AI, gets a network-error text and is
                    // saved, so no blank bubble is shown.
                    if (TextUtils.isEmpty(it[i].content)){
                        it[i].content = "您当前网络不稳定，请稍后重试..."
                        activity.viewModel.updateAiInfo(activity, it[i])
                    }
                }
                adapter.setNewInstance(it)

                initSatisfactionStatus()
                // Only the last item is refreshed, with the tv_satisfaction payload; the header
                // count shifts data index to adapter position, for example 5 items and 1 header
                // give position 5.
                adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount, R.id.tv_satisfaction)
                scrollBottom()
                // Its result sets activity.defaultQuestion, which addAiInfoResult later puts at
                // the front of the sent context when it has dropped out.
                activity.viewModel.firstChatAIInfo(activity, id)

            }else{
                // Covers both a null and an empty result. The preset pair is added as a user item
                // and then an AI item, each arriving through its own result observer below.
                adapter.setNewInstance(it)
                if (!TextUtils.isEmpty(question) && !TextUtils.isEmpty(answer)) {
                    activity.viewModel.addAutoUserChatInfo(
                        activity, ToolChatAIInfoBean(
                            false, id, false, question,
                            false, question, true
                        )
                    )
                    activity.viewModel.addAiAutoChatInfo(
                        activity, ToolChatAIInfoBean(
                            false, id, true, answer,
                            true, question, true
                        )
                    )
                }
                
                initSatisfactionStatus()
                adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount, R.id.tv_satisfaction)
                scrollBottom()
                activity.viewModel.firstChatAIInfo(activity, id)
            }
        }
        
        activity.viewModel.firstChatAIInfoResult.observe(activity) { 
            it?.let { 
                activity.defaultQuestion = it.content
            }
        }
        
        activity.viewModel.addUserAutoInfoResult.observe(activity) { 
            it?.let {
                activity.binding.chatMain.etChatInfo.setText("")
                adapter.addData(it)
                scrollBottom()
            }
        }
        
        activity.viewModel.addAiAutoInfoResult.observe(activity) { 
            it?.let {
                adapter.addData(it)
                scrollBottom()
                // (1..10).random() gives 1 to 10, so the delay is 100 to 1000 ms in steps of 100;
                // a draw of 7 gives 700 ms.
                activity.viewModel.updateAiAutoInfo(activity, it, (1..10).random() * 100L)
            }
        }
        
        activity.viewModel.updateAiAutoInfoResult.observe(activity) {
            it?.let {
                // The updated auto reply replaces whatever is last in the list and is marked
                // canSpeaking, so it can be used as context later.
                adapter.data[adapter.data.size - 1] = it
                adapter.data[adapter.data.size - 1].canSpeaking = true
                adapter.notifyDataSetChanged()
                scrollBottom()
            }
        }
        
        // A lighter load path than the one above: it only fills missing AI questions, without
        // repairing thinking or empty items and without resetting satisfaction.
        activity.viewModel.allChatAIInfoResult.observe(activity) { 
            if (it != null && it.size > 0){
                it.reverse()
                for (i in it.indices){
                    if (i > 0 && TextUtils.isEmpty(it[i].question) && it[i].isAi){
                        it[i].question = it[i - 1].content
                        activity.viewModel.updateAiInfo(activity, it[i])
                    }
                }
                adapter.setNewInstance(it)
                scrollBottom()
            }else{
                adapter.setNewInstance(it)
                scrollBottom()
            }
        }
        
        activity.viewModel.addUserInfoResult.observe(activity) {
            it?.let {
                // The input box is cleared only once the view model has returned the stored user
                // item.
                activity.binding.chatMain.etChatInfo.setText("")
                adapter.addData(it)

                if (it.isSensitive){

                }else{
                    // Only a message not flagged sensitive gets an AI placeholder, built from the
                    // user's text; that placeholder arrives at addAiInfoResult.
                    activity.viewModel.addAiChatInfo(activity, ToolChatAIInfoBean(false, id, true, it.content,
                        true, it.content, true))
                    scrollBottom()
                }


            }
        }

        activity.viewModel.addAiInfoResult.observe(activity) {
            it?.let {
                adapter.addData(it)

                // The window size comes from the chat settings.
                val contextCount: Int = SpChatSetting.contextCount // 上下文对话数量
                val contextList = ArrayList<ConversationBean>()
                // The new placeholder is last at index n-1 and is skipped (i stops at 1). With
                // contextCount 4 and 10 items, i runs 5 down to 1 and reads indices 4 to 8, oldest
                // first. Only canSpeaking items are kept, AI ones as "assistant" and the rest as
                // "user".
                if (adapter.data.size > contextCount + 1){
                    for (i in contextCount + 1 downTo 1){
                        if (adapter.data[adapter.data.size - 1 - i].canSpeaking) {
                            if (adapter.data[adapter.data.size - 1 - i].isAi) {
                                contextList.add(ConversationBean("assistant", adapter.data[adapter.data.size - 1 - i].content))
                            } else {
                                contextList.add(
                                    ConversationBean(
                                        "user",
                                        adapter.data[adapter.data.size - 1 - i].content
                                    )
                                )
                            }
                        }
                    }
                }else{
                    // With a shorter list, every item before the placeholder is read: for 3 items,
                    // i runs 2 down to 1 and reads indices 0 and 1.
                    for (i in adapter.data.size - 1 downTo 1){
                        if (adapter.data[adapter.data.size - 1 - i].canSpeaking){
                        if (adapter.data[adapter.data.size - 1 - i].isAi){
                            contextList.add(
                                ConversationBean(
                                    "assistant",
                                    adapter.data[adapter.data.size - 1 - i].content
                                )
                            )
                        }else{
                            contextList.add(
                                ConversationBean(
                                    "user",
                                    adapter.data[adapter.data.size - 1 - i].content
                                )
                            )
                        } }
                    }
                }

                // cutContext may shorten and drop entries of contextList itself, so the later
                // prepend works on the already cut list.
                var jsonString = Gson().toJson(cutContext(contextList))

                // The first prompt is put at the front if the sent history no longer contains it.
                // The JSON is then rebuilt so the size cap still holds with it included; the cut
                // starts after the prompt.
                if (!TextUtils.isEmpty(activity.defaultQuestion) && !jsonString.contains(activity.defaultQuestion)){
                    contextList.add(0, ConversationBean("user", activity.defaultQuestion))
                    jsonString = Gson().toJson(cutContext(contextList, 1))
                }
                
                KLog.e("chatlog:::$jsonString")
                // Progress comes back through sendStreamMsgResult, and the end of the stream
                // through sendStreamMsgFinalResult.
                activity.viewModel.sendStreamMsg(adapter, jsonString)
                
                scrollBottom()
            }
        }

        activity.viewModel.sendStreamMsgResult.observe(activity) {
            it?.let {
              
                // While the stream runs, the last item is marked not canSpeaking and saved, so a
                // partial reply is never picked up as context.
                adapter.data[adapter.data.size - 1].canSpeaking = false
                adapter.notifyDataSetChanged()
                activity.viewModel.updateAiInfo(activity, adapter.data[adapter.data.size - 1])
            }
        }

        activity.viewModel.sendStreamMsgFinalResult.observe(activity) {it ->
            it?.let {
                // The result codes -4, -3, -2 and -1 clear canSpeaking and isThinking on the last
                // item. On top of that, -4 also writes the network-error text, -3 opens the VIP
                // dialog, and -1 logs in again. Any other code counts as a finished reply.
                when(it.resultCode){
                    -4 -> {
                        adapter.data[adapter.data.size - 1].canSpeaking = false
                        adapter.data[adapter.data.size - 1].isThinking = false
                        adapter.data[adapter.data.size - 1].content = "您当前网络不稳定，请稍后重试..."
                        activity.viewModel.updateAiInfo(activity, adapter.data[adapter.data.size - 1])

                        // A single position is refreshed; the data index is shifted by the header
                        // count, as in the load path.
                        adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                    }

                    -3 -> {
                        adapter.data[adapter.data.size - 1].canSpeaking = false
                        adapter.data[adapter.data.size - 1].isThinking = false
                        activity.viewModel.updateAiInfo(activity, adapter.data[adapter.data.size - 1])
                        adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)

                        VIPDialogHelper.openVip(activity, 1)
                    }

                    -2 -> {
                        adapter.data[adapter.data.size - 1].canSpeaking = false
                        adapter.data[adapter.data.size - 1].isThinking = false
                        activity.viewModel.updateAiInfo(activity, adapter.data[adapter.data.size - 1])

                        adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)
                    }

                    -1 -> {
                        adapter.data[adapter.data.size - 1].canSpeaking = false
                        adapter.data[adapter.data.size - 1].isThinking = false
                        activity.viewModel.updateAiInfo(activity, adapter.data[adapter.data.size - 1])

                        adapter.notifyItemChanged(adapter.data.size - 1 + adapter.headerLayoutCount)

                        // 重新登录：已登录用户用账号信息，否则用设备信息
                        if (SpUser.checkLogin()) {
                            activity.viewModel.login(activity, ThreePlatformUserInfoEntity(
                                SpUser.getUserInfo().wxId,
                                SpUser.getUserInfo().name,
                                SpUser.getUserInfo().imgUrl,
                                SpUser.getUserInfo().type
                            ))
                        } else {
                            activity.viewModel.login(activity, ThreePlatformUserInfoEntity(
                                DeviceUtils.getDeviceId(MyApplication.getAppContext()),
                                DeviceUtils.genUid(),
                                ConfigManager.getInstance().DEFAULT_HEAD,
                                3
                            ))
                        }
                    }
                    
                    else -> {
                        // Setting canSpeaking lets this reply enter later context windows, which
                        // only take canSpeaking items.
                        adapter.data[adapter.data.size - 1].canSpeaking = true
                        if (TextUtils.isEmpty(adapter.data[adapter.data.size - 1].content)){
                            adapter.data[adapter.data.size - 1].content = "您当前网络不稳定，请稍后重试..."
                        }
                        activity.viewModel.updateAiInfo(activity, adapter.data[adapter.data.size - 1])
    
                        if (TextUtils.isEmpty(it.resultMsg)){
                            // The sensitive check on the last item runs only when the result
                            // carries no message.
                            activity.viewModel.streamSensitiveCheck(activity, adapter, adapter.data.size - 1)
                        }
                        // A full refresh follows, since the content and flags of the last item may
                        // have changed.
                        adapter.notifyDataSetChanged()
                    }
                }

                // These steps run for every result code: the list scrolls, the ratings are reset,
                // and the loading event is posted.
                scrollBottom()
                initSatisfactionStatus()
                EventBusHelper.post(AnswerLoadingEvent(4, false))
            }
        }

        activity.viewModel.sendViolationInfoResult.observe(activity) {
            it?.let {
                // Only type "1" opens the banned dialog, whose confirm button opens the customer
                // service screen; other types are ignored.
                if (it.type == "1") {
                    DialogHelper.show(activity, BannedAlertDialog("您的账号存在违规，请联系客服解封", "联系客服")
                        .setListener(object : SingleListener{
                            override fun onConfirm() {
                                activity.startActivity(CustomerServerInfoActivity::class.java)
                            }
                        }))
                }
            }
        }

        activity.viewModel.thirdPartySensitiveCheckResult.observe(activity) {
            it?.let {
                // The item returned by the check is stored as a user message through the view
                // model.
                activity.viewModel.addUserChatInfo(activity, it)
            }
        }

        activity.viewModel.addMsgCollectionResult.observe(activity) {
            if (it){
                ToastUtil.show("收藏成功")
            }
        }

        // 加载更早的聊天记录
        activity.viewModel.getMoreChatAIInfoNoThinkingResult.observe(activity) { it ->
            if (it != null && it.size > 0){
                // The older page is reversed into reading order and placed above the items already
                // shown.
                it.reverse()
                adapter.addData(0, it)
                // 结束加载状态
                adapter.upFetchModule.isUpFetching = false
                activity.viewModelHelper?.initSatisfactionStatus()
            }else{
                // 结束加载状态，没有更多数据
                adapter.upFetchModule.isUpFetching = false
                // An empty page turns up-fetching off, so no further older pages are requested.
                adapter.upFetchModule.isUpFetchEnable = false
            }
        }

        // 删除成功后重新加载
        activity.viewModel.deleteMoreChatInfoResult.observe(activity) {
            if (it){
                // The page is reloaded with the activity's current page and size. Its result goes
                // to allChatAIInfoNoThinkingResult, which rebuilds the list and resets ratings.
                activity.viewModel.getAllChatAIInfoNoThinkingByType(activity, id, activity.page, activity.pageSize)

                ToastUtil.showAtCenter("重置成功")
                activity.viewModelHelper?.scrollBottom()
            }
        }

    }

    /**
     * Every item but the last has status 0 or 1 reset to 0, while 2 and any other value are kept.
     * The last item, when it is an AI reply, gets 1 unless it is sensitive and already at 2. For
     * example, [1, 2, 1] with a non-sensitive AI last item becomes [0, 2, 1]. Only the data
     * changes; callers refresh the view themselves.
     */
    private fun initSatisfactionStatus(){
        if (adapter.data.size - 1 > 0){
            for (i in 0 until adapter.data.size - 1){
                when(adapter.data[i].satisfactionStatus){
                    0, 1 -> {
                        adapter.data[i].satisfactionStatus = 0
                    }

                    2 -> {
                        adapter.data[i].satisfactionStatus = 2
                    }
                }
            }
        }
        if (adapter.data.size > 0
            && (adapter.data[adapter.data.size - 1].isAi)){
            if (adapter.data[adapter.data.size - 1].isSensitive){
                when(adapter.data[adapter.data.size - 1].satisfactionStatus){
                    0, 1 -> {
                        adapter.data[adapter.data.size - 1].satisfactionStatus = 1
                    }

                    2 -> {
                        adapter.data[adapter.data.size - 1].satisfactionStatus = 2
                    }
                }
            }else{
                adapter.data[adapter.data.size - 1].satisfactionStatus = 1
            }
        }
    }

    fun scrollBottom() {
        // The list scrolls to the last data index; every observer that changes the list calls this
        // afterwards.
        activity.binding.chatMain.rvChatList.scrollToPosition(adapter.data.size - 1)
    }


    /**
     * When the cut setting is on, each message is first shortened to 500 characters. The list is
     * changed in place, so the caller's contextList is trimmed too. The size cap from
     * cutContextItem applies in both cases.
     */
    private fun cutContext(contextList: ArrayList<ConversationBean>, from: Int = 0): ArrayList<ConversationBean> {
        if (SpChatSetting.cutContext){
            for (item in contextList){
                // For example, a 650-character message keeps its first 500 characters, and the
                // change shows in the caller's list too.
                if (item.content.length > 500){
                    item.content = item.content.substring(0, 500)
                }
            }
            return cutContextItem(contextList, from)
        }else{
            return cutContextItem(contextList, from)
        }
    }

    private fun cutContextItem(contextList: ArrayList<ConversationBean>, from: Int = 0): ArrayList<ConversationBean> {
        // Trims the oldest entry from index from on until the serialized history is at most 3000
        // characters. Each step re-serializes the whole list, so the cost grows with history
        // size. The entries before from and the newest one, the user's question, always stay,
        // so the call always ends.
        if (Gson().toJson(contextList).length <= 3000 || contextList.size <= from + 1){
            return contextList
        }else{
            // With from = 1, index 0 (the prepended first prompt) stays and the entry after it is
            // removed. A 3400-character list loses entries one at a time until it serializes to
            // 3000 characters or less.
            contextList.removeAt(from)
            return cutContextItem(contextList, from)
        }
    }


}
