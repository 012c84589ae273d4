package com.sw.chatgpt.core.main.assistant

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.core.main.assistant.bean.DefaultQuestionBean
import com.sw.chatgpt.core.main.chat.BaseChatViewModel
import com.sw.chatgpt.core.portrait.PortraitService
import com.sw.chatgpt.core.portrait.bean.QueryPortraitBean
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.RetrofitUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An assistant's chat: its rows in AiInfoDatabase (by assistant id, newest first from the
 * queries), its portrait and suggested questions, the word checks and the streamed answer.
 */
class AssistantChatViewModel : BaseChatViewModel<AssistantChatAIInfoBean>(AssistantChatAIInfoBean::class.java) {

    val queryPortraitResult = MutableLiveData<QueryPortraitBean?>()
    val getLimitCountResult = MutableLiveData<CountLimitBean?>()
    val getAssistTipsResult = MutableLiveData<DefaultQuestionBean?>()
    val allChatAIInfoResult = MutableLiveData<MutableList<AssistantChatAIInfoBean>?>()
    val deleteMoreChatInfoResult = MutableLiveData<Boolean?>()

    fun queryPortrait() {
        launchOnlyResultBody({
            RetrofitUtils.getService(PortraitService::class.java).queryPortrait(SpUser.getToken())
        }, {
            queryPortraitResult.value = it
        }, {
            // A failure posts null, so the observer always gets an answer.
            queryPortraitResult.value = null
        }, {}, false)
    }

    fun getLimitCount() {
        launchOnlyResultBody({
            RetrofitUtils.getService(AssistantChatService::class.java).getLimitCount(SpUser.getToken())
        }, {
            // The counts are saved and announced before getLimitCountResult is set, so observers
            // of either see the new counts.
            saveLimitCount(it)
            EventBusHelper.post(LimitCountEvent())
            getLimitCountResult.value = it
        }, {
            getLimitCountResult.value = null
        }, {}, false)
    }

    fun getAssistTips(id: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["id"] = id
            RetrofitUtils.getService(AssistantChatService::class.java)
                .getAssistTips(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            getAssistTipsResult.value = it
        }, {
            getAssistTipsResult.value = null
        }, {}, false)
    }

    /** A page (from 1) of the conversation, without rows still thinking; answered after the current layout pass. */
    fun getAllChatAIInfoNoThinkingByType(context: Context, id: Int, page: Int, pageSize: Int) {
        // Example: page 3 with pageSize 20 starts at offset 40. postValue delivers later on the
        // main thread, so this may be called from any thread.
        allChatAIInfoNoThinkingResult.postValue(rows(context, id, (page - 1) * pageSize, pageSize, false))
    }

    fun getAllChatAIInfoByType(context: Context, id: Int, page: Int, pageSize: Int) {
        allChatAIInfoResult.postValue(rows(context, id, (page - 1) * pageSize, pageSize, true))
    }

    fun deleteMoreChatInfo(context: Context, id: Int) {
        // Deletes every row of this assistant. value is set directly, so this must run on the main
        // thread.
        db(context).delete(type, id)
        deleteMoreChatInfoResult.value = true
    }

    /** The server's word check of a finished answer; a refused answer is replaced by its notice. */
    fun streamSensitiveCheck(context: Context, adapter: AssistantChatAdapter, position: Int) {
        launchNoResultBody({
            com.sw.chatgpt.core.main.assistant.streamSensitiveCheck(adapter, position)
        }, {}, {
            // Only a refused check acts: the row's answer is replaced by the server's notice.
            refuseAnswer(context, adapter, position, adapter.data[position].first, it.errMsg)
        }, isShowDialog = false)
    }

    fun sendViolationInfo(content: String, words: String, level: String) {
        reportViolation { com.sw.chatgpt.core.main.assistant.sendViolationInfo(content, words, level) }
    }

    /** Renews the session after the token expired (code -1). */
    fun login(context: Context, entity: ThreePlatformUserInfoEntity) {
        // Only the assist limit is refreshed from the renewed session.
        renewSession(context, entity) { SpUser.setAssistLimit(it.assistLimit) }
    }

    /**
     * Streams the answer to the conversation (a JSON list of ConversationBean) into the adapter's
     * last row, through SendStreamMsgListener. The row held the question while the context was
     * built; the answer is typed into it from empty.
     */
    fun sendStreamMsg(adapter: AssistantChatAdapter, id: Int, json: String) {
        // Precondition: the question's row was added last; an empty adapter throws here.
        adapter.data[adapter.data.size - 1].first.content = ""
        val map = HashMap<String, Any>()
        map["id"] = id
        // The conversation is sent as one JSON string field, not as a nested list.
        map["list"] = json
        openStream(HttpConstant.BASE_URL_STREAM + HttpConstant.SEND_AI_ASSISTANT_MSG, map,
            SendStreamMsgListener(false, this, false, adapter, "", 0, "", CopyOnWriteArrayList(), false))
    }

    /**
     * The base class's word checks go to the assistant service.
     */
    override suspend fun verifyWord(token: String, map: HashMap<String, Any>) =
        RetrofitUtils.getService(AssistantChatService::class.java).verifyWord(token, map)

    /**
     * Violation reports from the base class also go to the assistant service.
     */
    override suspend fun sendReturnViolationWord(token: String, map: HashMap<String, Any>) =
        RetrofitUtils.getService(AssistantChatService::class.java).sendReturnViolationInfo(token, map)
}
