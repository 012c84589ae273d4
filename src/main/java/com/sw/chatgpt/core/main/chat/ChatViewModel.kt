package com.sw.chatgpt.core.main.chat

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.feedback.bean.AnswerFeedBackListBean
import com.sw.chatgpt.core.main.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import com.sw.chatgpt.core.main.chat.bean.UnPayBean
import com.sw.chatgpt.core.main.chat.sendReturnViolationInfo as requestReturnViolationInfo
import com.sw.chatgpt.core.portrait.PortraitService
import com.sw.chatgpt.core.portrait.bean.QueryPortraitBean
import com.sw.chatgpt.core.vest.tabone.ChannelWordLoader
import com.sw.chatgpt.core.vest.tabone.Type2WordLoader
import com.sw.chatgpt.core.vest.tabone.WordLoader
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.RetrofitUtils
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSources

/**
 * The chat tab: the portraits, each portrait's rows in AiInfoDatabase (newest first from the
 * queries; rows of portrait 0 are from before portraits), the floating buttons' look-ups, the
 * word checks and the streamed answer.
 */
class ChatViewModel : BaseViewModel() {

    val queryPortraitResult = MutableLiveData<QueryPortraitBean?>()
    val queryUserPortraitResult = MutableLiveData<QueryPortraitBean?>()
    val allChatAIInfoNoPortraitResult = MutableLiveData<MutableList<ChatAIInfoBean>>()
    val allChatAIInfoNoThinkingResult = MutableLiveData<MutableList<ChatAIInfoBean>?>()
    val getMoreChatAIInfoNoThinkingResult = MutableLiveData<MutableList<ChatAIInfoBean>?>()
    val getHotWordsResult = MutableLiveData<HotWordBean?>()
    val getLimitCountResult = MutableLiveData<CountLimitBean?>()
    val getUnPayOrderResult = MutableLiveData<UnPayBean?>()
    val getLastFeedBackReplyResult = MutableLiveData<Any?>()
    val getFeedBackReplyResult = MutableLiveData<AnswerFeedBackListBean?>()
    val deletePortraitChatInfoResult = MutableLiveData<Boolean>()
    val addMsgCollectionResult = MutableLiveData<Boolean>()
    val addUserAutoInfoResult = MutableLiveData<ChatAIInfoBean?>()
    val addAiAutoInfoResult = MutableLiveData<ChatAIInfoBean?>()
    val updateAiAutoInfoResult = MutableLiveData<ChatAIInfoBean?>()
    val addUserInfoResult = MutableLiveData<ChatAIInfoBean?>()
    val addAiInfoResult = MutableLiveData<ChatAIInfoBean?>()
    val sendViolationInfoResult = MutableLiveData<ViolationInfoBean?>()
    val thirdPartySensitiveCheckResult = MutableLiveData<ChatAIInfoBean?>()

    /** Posted from the stream's threads. */
    val sendStreamMsgStartResult = MutableLiveData<Boolean>()
    val sendStreamMsgResult = MutableLiveData<StreamTextBean>()
    val sendStreamMsgFinalResult = MutableLiveData<StreamTextBean>()

    private fun db(context: Context) = AiInfoDatabase.getInstance(context)

    private fun service() = RetrofitUtils.getService(ChatService::class.java)

    /** The portraits; the hot questions come with them. */
    fun queryPortrait() {
        launchOnlyResultBody({
            RetrofitUtils.getService(PortraitService::class.java).queryPortrait(SpUser.getToken())
        }, {
            queryPortraitResult.value = it
            getHotWords()
        }, {
            queryPortraitResult.value = null
        }, {}, false)
    }

    fun queryUserPortrait() {
        launchOnlyResultBody({
            RetrofitUtils.getService(PortraitService::class.java).queryUserPortrait(SpUser.getToken())
        }, {
            queryUserPortraitResult.value = it
        }, {
            queryUserPortraitResult.value = null
        }, {}, false)
    }

    private fun getHotWords() {
        launchOnlyResultBody({ service().getHotWords(SpUser.getToken()) }, {
            getHotWordsResult.value = it
        }, {}, {}, false)
    }

    fun getUnPayOrder() {
        launchOnlyResultBody({ service().getUnPayOrder(SpUser.getToken()) }, {
            getUnPayOrderResult.value = it
        }, {}, {}, false)
    }

    fun getLastFeedBackReply() {
        launchOnlyResultBody({ service().getLastFeedBackReply(SpUser.getToken()) }, {
            getLastFeedBackReplyResult.value = it
        }, {}, {}, false)
    }

    fun getFeedBackReply() {
        launchOnlyResultBody({ service().getFeedBackReply(SpUser.getToken()) }, {
            getFeedBackReplyResult.value = it
        }, {
            getFeedBackReplyResult.value = null
        }, {}, false)
    }

    fun getLimitCount() {
        launchOnlyResultBody({ service().getLimitCount(SpUser.getToken()) }, {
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

    /** The rows kept before there were portraits (portrait 0), thinking or not. */
    fun getAllChatAIInfoNoPortrait(context: Context, portraitId: Int) {
        allChatAIInfoNoPortraitResult.value =
            db(context).query(ChatAIInfoBean::class.java, 0, 0, Int.MAX_VALUE, true)
    }

    /** A page (from 0) of the portrait's conversation without rows still thinking, then list. */
    fun getAllChatAIInfoNoThinkingByType(context: Context, list: MutableList<ChatAIInfoBean>, portraitId: Int, page: Int, pageSize: Int) {
        val rows = db(context).query(ChatAIInfoBean::class.java, portraitId, page * pageSize, pageSize, false)
        rows.addAll(list)
        allChatAIInfoNoThinkingResult.value = rows
    }

    /** The rows older than the offset rows already shown; answered on the next turn, as the list asks while binding. */
    fun getMoreChatAIInfoNoThinking(context: Context, portraitId: Int, offset: Int, pageSize: Int) {
        getMoreChatAIInfoNoThinkingResult.postValue(
            db(context).query(ChatAIInfoBean::class.java, portraitId, offset, pageSize, false))
    }

    fun updateAiInfo(context: Context, bean: ChatAIInfoBean) {
        db(context).update(bean)
    }

    fun addAutoUserChatInfo(context: Context, bean: ChatAIInfoBean) {
        addUserAutoInfoResult.value = db(context).insert(bean)
    }

    fun addAiAutoChatInfo(context: Context, bean: ChatAIInfoBean) {
        addAiAutoInfoResult.value = db(context).insert(bean)
    }

    /** The preset answer stops thinking after the delay, as if it had just been written. */
    fun updateAiAutoInfo(context: Context, bean: ChatAIInfoBean, delayMs: Long) {
        viewModelScope.launch {
            delay(delayMs)
            bean.isThinking = false
            db(context).update(bean)
            updateAiAutoInfoResult.value = bean
        }
    }

    fun addUserChatInfo(context: Context, bean: ChatAIInfoBean) {
        addUserInfoResult.value = db(context).insert(bean)
    }

    fun addAiChatInfo(context: Context, bean: ChatAIInfoBean) {
        addAiInfoResult.value = db(context).insert(bean)
    }

    fun deletePortraitChatInfo(context: Context, portraitId: Int) {
        db(context).delete(ChatAIInfoBean::class.java, portraitId)
        deletePortraitChatInfoResult.value = true
    }

    /** The server's word check of the question; a refused question is kept as sensitive, unanswered. */
    fun thirdPartySensitiveCheck(bean: ChatAIInfoBean) {
        launchNoResultBody({ com.sw.chatgpt.core.main.chat.thirdPartySensitiveCheck(bean) }, {
            thirdPartySensitiveCheckResult.value = bean
        }, {
            bean.sensitive = true
            thirdPartySensitiveCheckResult.value = bean
        }, {}, false)
    }

    /** The server's word check of a finished answer; a refused answer is replaced by its notice. */
    fun streamSensitiveCheck(context: Context, adapter: ChatAdapter, position: Int) {
        launchNoResultBody({ com.sw.chatgpt.core.main.chat.streamSensitiveCheck(adapter, position) }, {}, {
            adapter.data[position].sensitive = true
            adapter.data[position].content = it.errMsg
            updateAiInfo(context, adapter.data[position])
            adapter.notifyItemChanged(position + adapter.headerLayoutCount)
        }, {}, false)
    }

    fun sendViolationInfo(content: String, words: String, level: String) {
        launchOnlyResultBody({ com.sw.chatgpt.core.main.chat.sendViolationInfo(content, words, level) }, {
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
        launchNoResultBody({ requestReturnViolationInfo(content, word, question) }, {}, {}, {}, false)
    }

    fun addMsgCollection(title: String, question: String, answer: String) {
        launchNoResultBody({
            val map = HashMap<String, Any>()
            map["title"] = title
            map["question"] = question
            map["answer"] = answer
            service().addMsgCollection(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            addMsgCollectionResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            addMsgCollectionResult.value = false
        }, {}, false)
    }

    /** The word lists (the bundled ones when the host cannot be reached). */
    fun getWord(context: Context) {
        thread { ChannelWordLoader(Request.Builder().url(HttpConstant.CHANNEL_WORD_JSON).build(), context)() }
        thread { WordLoader(Request.Builder().url(HttpConstant.WORD_JSON).build(), context)() }
    }

    fun getType2Word(context: Context) {
        thread { Type2WordLoader(Request.Builder().url(HttpConstant.WORD_REPLY).build(), context)() }
    }

    /** Renews the session after the token expired (code -1). */
    fun login(context: Context, entity: ThreePlatformUserInfoEntity) {
        launchOnlyResultBody({ requestLogin(entity, context) }, { login(it, context) }, {}, {}, false)
    }

    /**
     * Streams the answer to the conversation (a JSON list of ConversationBean) into the adapter's
     * last row through SendStreamListener. The row held the question while the context was built;
     * the answer is typed into it from empty.
     */
    fun sendStreamMsg(adapter: ChatAdapter, json: String) {
        val row = adapter.data[adapter.data.size - 1]
        row.content = ""
        val map = HashMap<String, Any>()
        map["list"] = json
        map["characterId"] = row.portraitId
        val body = Gson().toJson(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val request = Request.Builder()
            .url(HttpConstant.BASE_URL_STREAM + HttpConstant.SEND_CHAT_MSG)
            .header("Accept", "text/event-stream")
            .addHeader("token", SpUser.getToken())
            .post(body).build()
        val client = OkHttpClient.Builder().connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES).writeTimeout(2, TimeUnit.MINUTES).build()
        val answer = Ref.ObjectRef<String>()
        answer.element = ""
        val tmpStr = Ref.ObjectRef<String>()
        tmpStr.element = ""
        EventSources.createFactory(client).newEventSource(request, SendStreamListener(
            Ref.BooleanRef(), this, Ref.BooleanRef(), adapter, Ref.BooleanRef(), answer, Ref.IntRef(), tmpStr,
            ArrayList(), Ref.BooleanRef()
        ))
    }
}
