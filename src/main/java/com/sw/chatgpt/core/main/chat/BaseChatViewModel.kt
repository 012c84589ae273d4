package com.sw.chatgpt.core.main.chat

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.vest.tabone.ChannelWordLoader
import com.sw.chatgpt.core.vest.tabone.Type2WordLoader
import com.sw.chatgpt.core.vest.tabone.WordLoader
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.AiInfoBean
import com.sw.chatgpt.http.RetrofitUtils
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * What the chat, assistant and tool chats share: their rows of type in AiInfoDatabase (newest
 * first from the queries), the word checks and violation reports, collecting an answer, the word
 * lists and the streamed answer's request.
 */
abstract class BaseChatViewModel<T : AiInfoBean>(protected val type: Class<T>) : BaseViewModel() {

    val allChatAIInfoNoThinkingResult = MutableLiveData<MutableList<T>?>()
    val getMoreChatAIInfoNoThinkingResult = MutableLiveData<MutableList<T>?>()
    val addUserAutoInfoResult = MutableLiveData<T?>()
    val addAiAutoInfoResult = MutableLiveData<T?>()
    val updateAiAutoInfoResult = MutableLiveData<T?>()
    val addUserInfoResult = MutableLiveData<T?>()
    val addAiInfoResult = MutableLiveData<T?>()
    val thirdPartySensitiveCheckResult = MutableLiveData<T?>()
    val sendViolationInfoResult = MutableLiveData<ViolationInfoBean?>()
    val addMsgCollectionResult = MutableLiveData<Boolean>()

    /** Posted from the stream's threads. */
    val sendStreamMsgResult = MutableLiveData<StreamTextBean>()
    val sendStreamMsgFinalResult = MutableLiveData<StreamTextBean>()

    protected fun db(context: Context) = AiInfoDatabase.getInstance(context)

    /** The conversation's rows from offset, rows still thinking only when asked. */
    protected fun rows(context: Context, id: Int, offset: Int, pageSize: Int, withThinking: Boolean) =
        db(context).query(type, id, offset, pageSize, withThinking)

    /** The rows older than the offset rows already shown; posted, as the list asks while laying out. */
    fun getMoreChatAIInfoNoThinking(context: Context, id: Int, offset: Int, pageSize: Int) {
        // Several posts before the main thread runs keep only the last list.
        getMoreChatAIInfoNoThinkingResult.postValue(rows(context, id, offset, pageSize, false))
    }

    fun updateAiInfo(context: Context, bean: T) {
        db(context).update(bean)
    }

    fun addAutoUserChatInfo(context: Context, bean: T) {
        // setValue must be called on the main thread, so these inserts run there too.
        addUserAutoInfoResult.value = db(context).insert(bean)
    }

    fun addAiAutoChatInfo(context: Context, bean: T) {
        addAiAutoInfoResult.value = db(context).insert(bean)
    }

    /** The preset answer stops thinking after the delay, as if it had just been written. */
    fun updateAiAutoInfo(context: Context, bean: T, delayMs: Long) {
        // viewModelScope is cancelled when the view model is cleared, so an answer still waiting
        // then stays thinking in the database.
        viewModelScope.launch {
            delay(delayMs)
            // Cleared before the update, so the stored row is no longer skipped by the queries
            // that leave out thinking rows.
            bean.isThinking = false
            db(context).update(bean)
            updateAiAutoInfoResult.value = bean
        }
    }

    fun addUserChatInfo(context: Context, bean: T) {
        addUserInfoResult.value = db(context).insert(bean)
    }

    open fun addAiChatInfo(context: Context, bean: T) {
        addAiInfoResult.value = db(context).insert(bean)
    }

    /** The screen's own service for the word check and the report of a flagged answer. */
    protected open suspend fun verifyWord(token: String, map: HashMap<String, Any>): NoBodyResult =
        RetrofitUtils.getService(ChatService::class.java).verifyWord(token, map)

    protected open suspend fun sendReturnViolationWord(token: String, map: HashMap<String, Any>): NoBodyResult =
        RetrofitUtils.getService(ChatService::class.java).sendReturnViolationInfo(token, map)

    /** The server's word check of the question; a passed question goes on to addUserChatInfo. */
    open fun thirdPartySensitiveCheck(bean: T) {
        launchNoResultBody({
            val map = HashMap<String, Any>()
            map["content"] = bean.content
            // The token is read on each call, so a renewed session applies to the next check.
            verifyWord(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            thirdPartySensitiveCheckResult.value = bean
        }, isShowDialog = false)
    }

    /** A finished answer the server's word check refused: its row keeps the notice instead. */
    protected fun refuseAnswer(context: Context, adapter: BaseQuickAdapter<*, *>, position: Int, bean: T, notice: String) {
        // Marked sensitive before the notice replaces the text, so the saved row keeps both.
        bean.sensitive = true
        bean.content = notice
        updateAiInfo(context, bean)
        // The header count turns a data position into an adapter position: with one header, row 3
        // is item 4.
        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
    }

    /** Sends a violation report and keeps the account's count and silence window it answers. */
    protected fun reportViolation(request: suspend CoroutineScope.() -> BodyResult<ViolationInfoBean>) {
        launchOnlyResultBody(request, {
            SpUser.setAlertCount(it.violationCount)
            SpUser.setAlertStartTime(it.violationStartTime)
            SpUser.setAlertEndTime(it.violationEndTime)
            SpUser.setAlertStatus(it.silence)
            // The counts are stored before observers hear of them, so they read the new values
            // from SpUser.
            sendViolationInfoResult.value = it
        }, {
            // Null tells observers the report got no answer.
            sendViolationInfoResult.value = null
        }, {}, false)
    }

    /** Reports a flagged answer; called from the stream's thread. */
    open fun sendReturnViolationInfo(content: String, word: String, question: String) {
        launchNoResultBody({
            val map = HashMap<String, Any>()
            map["content"] = content
            map["word"] = word
            map["question"] = question
            sendReturnViolationWord(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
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
            // The toast shows the server's message; false lets the screen undo its collected
            // state.
            addMsgCollectionResult.value = false
        }, {}, false)
    }

    /** The usage limits the server counts, kept for every screen. */
    protected fun saveLimitCount(it: CountLimitBean) {
        SpUser.setCountLimit(it.countLimit)
        SpUser.setToolLimit(it.toolLimit)
        SpUser.setAiLimit(it.aiLimit)
        SpUser.setAssistLimit(it.assistLimit)
        SpUser.setDrawLimit(it.drawLimit)
    }

    /** The word lists (the bundled ones when the host cannot be reached). */
    open fun getWord(context: Context) {
        // Each loader does network I/O, which Android forbids on the main thread; two threads load
        // both lists at once.
        thread { ChannelWordLoader(Request.Builder().url("https://words.example/static/word/channelRsaWord.json").build(), context)() }
        thread { WordLoader(Request.Builder().url("https://words.example/static/word/rsaWord.json").build(), context)() }
    }

    open fun getType2Word(context: Context) {
        thread { Type2WordLoader(Request.Builder().url("https://words.example/static/word/reply.json").build(), context)() }
    }

    /** Renews the session after the token expired (code -1); saveLimit keeps the screen's own count. */
    protected fun renewSession(context: Context, entity: ThreePlatformUserInfoEntity, saveLimit: (LoginBean) -> Unit) {
        launchOnlyResultBody({ requestLogin(entity, context) }, {
            SpUser.saveUserInfo(UserInfoEntity(it.wxId, it.name, it.imgUrl, it.appId, it.type, it.wordCount,
                it.status, it.outDate, it.countLimit, it.userId))
            // Later calls read SpUser.getToken(), so they carry the new token.
            SpUser.setToken(it.token)
            SpUser.setStatus(it.status)
            SpUser.setOutDate(it.outDate)
            saveLimit(it)
        }, {}, {}, false)
    }

    /** An empty text shared with a stream's listener. */
    protected fun emptyText() = Ref.ObjectRef<String>().apply { element = "" }

    /** Streams an answer: the map goes encrypted to the url, its events to the listener. */
    protected fun openStream(url: String, map: HashMap<String, Any>, listener: EventSourceListener) {
        // The map is turned to JSON and encrypted, then the encrypted map is turned to JSON again
        // as the body.
        val body = Gson().toJson(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // Accept text/event-stream asks the server for server-sent events.
        val request = Request.Builder()
            .url(url)
            .header("Accept", "text/event-stream")
            .addHeader("token", SpUser.getToken())
            .post(body).build()
        // A read timeout is the longest wait between reads, so two minutes lets a long answer
        // pause between events.
        val client = OkHttpClient.Builder().connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES).writeTimeout(2, TimeUnit.MINUTES).build()
        // Connects at once; the listener's callbacks run on OkHttp's background threads, not the
        // main thread.
        EventSources.createFactory(client).newEventSource(request, listener)
    }
}
