package com.sw.chatgpt.core.main.assistant

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.core.main.assistant.bean.DefaultQuestionBean
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.core.main.chat.requestLogin
import com.sw.chatgpt.core.portrait.PortraitService
import com.sw.chatgpt.core.portrait.bean.QueryPortraitBean
import com.sw.chatgpt.core.vest.tabone.ChannelWordLoader
import com.sw.chatgpt.core.vest.tabone.Type2WordLoader
import com.sw.chatgpt.core.vest.tabone.WordLoader
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.RetrofitUtils
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSources

/**
 * An assistant's chat: its rows in AiInfoDatabase (by assistant id, newest first from the
 * queries), its portrait and suggested questions, the word checks and the streamed answer.
 */
class AssistantChatViewModel : BaseViewModel() {

    val queryPortraitResult = MutableLiveData<QueryPortraitBean?>()
    val getLimitCountResult = MutableLiveData<CountLimitBean?>()
    val getAssistTipsResult = MutableLiveData<DefaultQuestionBean?>()
    val allChatAIInfoNoThinkingResult = MutableLiveData<MutableList<AssistantChatAIInfoBean>?>()
    val allChatAIInfoResult = MutableLiveData<MutableList<AssistantChatAIInfoBean>?>()
    val getMoreChatAIInfoNoThinkingResult = MutableLiveData<MutableList<AssistantChatAIInfoBean>?>()
    val addUserAutoInfoResult = MutableLiveData<AssistantChatAIInfoBean?>()
    val addAiAutoInfoResult = MutableLiveData<AssistantChatAIInfoBean?>()
    val updateAiAutoInfoResult = MutableLiveData<AssistantChatAIInfoBean?>()
    val addUserInfoResult = MutableLiveData<AssistantChatAIInfoBean?>()
    val addAiInfoResult = MutableLiveData<AssistantChatAIInfoBean?>()
    val thirdPartySensitiveCheckResult = MutableLiveData<AssistantChatAIInfoBean?>()
    val sendViolationInfoResult = MutableLiveData<ViolationInfoBean?>()
    val deleteMoreChatInfoResult = MutableLiveData<Boolean?>()
    val addMsgCollectionResult = MutableLiveData<Boolean>()

    /** Posted from the stream's threads. */
    val sendStreamMsgResult = MutableLiveData<StreamTextBean>()
    val sendStreamMsgFinalResult = MutableLiveData<StreamTextBean>()

    private fun db(context: Context) = AiInfoDatabase.getInstance(context)

    fun queryPortrait() {
        launchOnlyResultBody({
            RetrofitUtils.getService(PortraitService::class.java).queryPortrait(SpUser.getToken())
        }, {
            queryPortraitResult.value = it
        }, {
            queryPortraitResult.value = null
        }, {}, false)
    }

    fun getLimitCount() {
        launchOnlyResultBody({
            RetrofitUtils.getService(AssistantChatService::class.java).getLimitCount(SpUser.getToken())
        }, {
            SpUser.setCountLimit(it.countLimit)
            SpUser.setToolLimit(it.toolLimit)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setAssistLimit(it.assistLimit)
            SpUser.setDrawLimit(it.drawLimit)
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
        allChatAIInfoNoThinkingResult.postValue(
            db(context).query(AssistantChatAIInfoBean::class.java, id, (page - 1) * pageSize, pageSize, false))
    }

    fun getAllChatAIInfoByType(context: Context, id: Int, page: Int, pageSize: Int) {
        allChatAIInfoResult.postValue(
            db(context).query(AssistantChatAIInfoBean::class.java, id, (page - 1) * pageSize, pageSize, true))
    }

    /** The rows older than the offset rows already shown. */
    fun getMoreChatAIInfoNoThinking(context: Context, id: Int, offset: Int, pageSize: Int) {
        getMoreChatAIInfoNoThinkingResult.postValue(
            db(context).query(AssistantChatAIInfoBean::class.java, id, offset, pageSize, false))
    }

    fun updateAiInfo(context: Context, bean: AssistantChatAIInfoBean) {
        db(context).update(bean)
    }

    fun addAutoUserChatInfo(context: Context, bean: AssistantChatAIInfoBean) {
        addUserAutoInfoResult.value = db(context).insert(bean)
    }

    fun addAiAutoChatInfo(context: Context, bean: AssistantChatAIInfoBean) {
        addAiAutoInfoResult.value = db(context).insert(bean)
    }

    /** The preset answer stops thinking after the delay, as if it had just been written. */
    fun updateAiAutoInfo(context: Context, bean: AssistantChatAIInfoBean, delayMs: Long) {
        viewModelScope.launch {
            delay(delayMs)
            bean.isThinking = false
            db(context).update(bean)
            updateAiAutoInfoResult.value = bean
        }
    }

    fun addUserChatInfo(context: Context, bean: AssistantChatAIInfoBean) {
        addUserInfoResult.value = db(context).insert(bean)
    }

    fun addAiChatInfo(context: Context, bean: AssistantChatAIInfoBean) {
        addAiInfoResult.value = db(context).insert(bean)
    }

    fun deleteMoreChatInfo(context: Context, id: Int) {
        db(context).delete(AssistantChatAIInfoBean::class.java, id)
        deleteMoreChatInfoResult.value = true
    }

    /** The server's word check of the question; a passed question goes on to addUserChatInfo. */
    fun thirdPartySensitiveCheck(bean: AssistantChatAIInfoBean) {
        launchNoResultBody({
            val map = HashMap<String, Any>()
            map["content"] = bean.content
            RetrofitUtils.getService(AssistantChatService::class.java)
                .verifyWord(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            thirdPartySensitiveCheckResult.value = bean
        }, isShowDialog = false)
    }

    /** The server's word check of a finished answer; a refused answer is replaced by its notice. */
    fun streamSensitiveCheck(context: Context, adapter: AssistantChatAdapter, position: Int) {
        launchNoResultBody({
            com.sw.chatgpt.core.main.assistant.streamSensitiveCheck(adapter, position)
        }, {}, {
            adapter.data[position].first.isSensitive = true
            adapter.data[position].first.content = it.errMsg
            updateAiInfo(context, adapter.data[position].first)
            adapter.notifyItemChanged(position + adapter.headerLayoutCount)
        }, isShowDialog = false)
    }

    fun sendViolationInfo(content: String, words: String, level: String) {
        launchOnlyResultBody({
            com.sw.chatgpt.core.main.assistant.sendViolationInfo(content, words, level)
        }, {
            SpUser.setAlertCount(it.violationCount)
            SpUser.setAlertStartTime(it.violationStartTime)
            SpUser.setAlertEndTime(it.violationEndTime)
            SpUser.setAlertStatus(it.silence)
            sendViolationInfoResult.value = it
        }, {
            sendViolationInfoResult.value = null
        }, {}, false)
    }

    /** Reports a flagged answer; called from the stream's thread. */
    fun sendReturnViolationInfo(content: String, word: String, question: String) {
        launchNoResultBody({
            val map = HashMap<String, Any>()
            map["content"] = content
            map["word"] = word
            map["question"] = question
            RetrofitUtils.getService(AssistantChatService::class.java)
                .sendReturnViolationInfo(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {}, {}, {}, false)
    }

    fun addMsgCollection(title: String, question: String, answer: String) {
        launchNoResultBody({
            val map = HashMap<String, Any>()
            map["title"] = title
            map["question"] = question
            map["answer"] = answer
            RetrofitUtils.getService(ChatService::class.java)
                .addMsgCollection(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            addMsgCollectionResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            addMsgCollectionResult.value = false
        }, {}, false)
    }

    /** The word lists (the bundled ones when the host cannot be reached). */
    fun getWord(context: Context) {
        thread { ChannelWordLoader(Request.Builder().url("https://words.example/static/word/channelRsaWord.json").build(), context)() }
        thread { WordLoader(Request.Builder().url("https://words.example/static/word/rsaWord.json").build(), context)() }
    }

    fun getType2Word(context: Context) {
        thread { Type2WordLoader(Request.Builder().url("https://words.example/static/word/reply.json").build(), context)() }
    }

    /** Renews the session after the token expired (code -1). */
    fun login(context: Context, entity: ThreePlatformUserInfoEntity) {
        launchOnlyResultBody({ requestLogin(entity, context) }, {
            SpUser.saveUserInfo(UserInfoEntity(it.wxId, it.name, it.imgUrl, it.appId, it.type, it.wordCount,
                it.status, it.outDate, it.countLimit, it.userId))
            SpUser.setToken(it.token)
            SpUser.setStatus(it.status)
            SpUser.setOutDate(it.outDate)
            SpUser.setAssistLimit(it.assistLimit)
        }, {}, {}, false)
    }

    /**
     * Streams the answer to the conversation (a JSON list of ConversationBean) into the adapter's
     * last row, through SendStreamMsgListener. The row held the question while the context was
     * built; the answer is typed into it from empty.
     */
    fun sendStreamMsg(adapter: AssistantChatAdapter, id: Int, json: String) {
        adapter.data[adapter.data.size - 1].first.content = ""
        val map = HashMap<String, Any>()
        map["id"] = id
        map["list"] = json
        val body = Gson().toJson(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val request = Request.Builder()
            .url(HttpConstant.BASE_URL_STREAM + HttpConstant.SEND_AI_ASSISTANT_MSG)
            .header("Accept", "text/event-stream")
            .addHeader("token", SpUser.getToken())
            .post(body).build()
        val client = OkHttpClient.Builder().connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES).writeTimeout(2, TimeUnit.MINUTES).build()
        EventSources.createFactory(client).newEventSource(
            request, SendStreamMsgListener(false, this, false, adapter, "", 0, "", ArrayList(), false)
        )
    }
}
