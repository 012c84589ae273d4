package com.sw.chatgpt.core.main.tool

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.main.chat.requestLogin
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.core.vest.tabone.ChannelWordLoader
import com.sw.chatgpt.core.vest.tabone.Type2WordLoader
import com.sw.chatgpt.core.vest.tabone.WordLoader
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSources
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref

/**
 * A writing tool's chat: its rows in AiInfoDatabase (kept on the main thread, newest first from
 * the queries), the word checks and violation reports, and the streamed answer.
 */
class ToolChatViewModel : BaseViewModel() {

    val limitCountResult = MutableLiveData<CountLimitBean?>()
    val allChatAIInfoNoThinkingResult = MutableLiveData<MutableList<ToolChatAIInfoBean>?>()
    val allChatAIInfoResult = MutableLiveData<MutableList<ToolChatAIInfoBean>?>()
    val getMoreChatAIInfoNoThinkingResult = MutableLiveData<MutableList<ToolChatAIInfoBean>?>()
    val firstChatAIInfoResult = MutableLiveData<ToolChatAIInfoBean?>()
    val addUserAutoInfoResult = MutableLiveData<ToolChatAIInfoBean?>()
    val addAiAutoInfoResult = MutableLiveData<ToolChatAIInfoBean?>()
    val updateAiAutoInfoResult = MutableLiveData<ToolChatAIInfoBean?>()
    val addUserInfoResult = MutableLiveData<ToolChatAIInfoBean?>()
    val addAiInfoResult = MutableLiveData<ToolChatAIInfoBean?>()
    val thirdPartySensitiveCheckResult = MutableLiveData<ToolChatAIInfoBean?>()
    val sendViolationInfoResult = MutableLiveData<ViolationInfoBean?>()
    val addMsgCollectionResult = MutableLiveData<Boolean>()
    val deleteMoreChatInfoResult = MutableLiveData<Boolean>()

    /** Posted from the stream's threads. */
    val sendStreamMsgResult = MutableLiveData<StreamTextBean>()
    val sendStreamMsgFinalResult = MutableLiveData<StreamTextBean>()

    private fun db(context: Context) = AiInfoDatabase.getInstance(context)

    /** A page (from 1) of the conversation, without rows still thinking. */
    fun getAllChatAIInfoNoThinkingByType(context: Context, id: Int, page: Int, pageSize: Int) {
        allChatAIInfoNoThinkingResult.value =
            db(context).query(ToolChatAIInfoBean::class.java, id, (page - 1) * pageSize, pageSize, false)
    }

    fun getAllChatAIInfoByType(context: Context, id: Int, page: Int, pageSize: Int) {
        allChatAIInfoResult.value =
            db(context).query(ToolChatAIInfoBean::class.java, id, (page - 1) * pageSize, pageSize, true)
    }

    /** The rows older than the offset rows already shown; posted, as the list asks while laying out. */
    fun getMoreChatAIInfoNoThinking(context: Context, id: Int, offset: Int, pageSize: Int) {
        getMoreChatAIInfoNoThinkingResult.postValue(
            db(context).query(ToolChatAIInfoBean::class.java, id, offset, pageSize, false))
    }

    /** The conversation's first row: the tool's own question. */
    fun firstChatAIInfo(context: Context, id: Int) {
        firstChatAIInfoResult.value = db(context).first(ToolChatAIInfoBean::class.java, id)
    }

    fun updateAiInfo(context: Context, bean: ToolChatAIInfoBean) {
        db(context).update(bean)
    }

    fun addAutoUserChatInfo(context: Context, bean: ToolChatAIInfoBean) {
        addUserAutoInfoResult.value = db(context).insert(bean)
    }

    fun addAiAutoChatInfo(context: Context, bean: ToolChatAIInfoBean) {
        addAiAutoInfoResult.value = db(context).insert(bean)
    }

    /** The preset answer stops thinking after the delay. */
    fun updateAiAutoInfo(context: Context, bean: ToolChatAIInfoBean, delayMs: Long) {
        viewModelScope.launch {
            delay(delayMs)
            bean.isThinking = false
            db(context).update(bean)
            updateAiAutoInfoResult.value = bean
        }
    }

    fun addUserChatInfo(context: Context, bean: ToolChatAIInfoBean) {
        addUserInfoResult.value = db(context).insert(bean)
    }

    /** The answer's row: it carries the question in, and starts empty for the stream. */
    fun addAiChatInfo(context: Context, bean: ToolChatAIInfoBean) {
        bean.content = ""
        addAiInfoResult.value = db(context).insert(bean)
    }

    fun deleteMoreChatInfo(context: Context, id: Int) {
        db(context).delete(ToolChatAIInfoBean::class.java, id)
        deleteMoreChatInfoResult.value = true
    }

    /** The server's word check of the question; passed questions go on to addUserChatInfo. */
    fun thirdPartySensitiveCheck(bean: ToolChatAIInfoBean) {
        launchNoResultBody({
            val map = HashMap<String, Any>()
            map["content"] = bean.content
            RetrofitUtils.getService(ToolChatService::class.java)
                .verifyWord(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            thirdPartySensitiveCheckResult.value = bean
        }, isShowDialog = false)
    }

    /** The server's word check of a finished answer; a refused answer is replaced by the notice. */
    fun streamSensitiveCheck(context: Context, adapter: ToolChatAdapter, position: Int) {
        launchNoResultBody({
            com.sw.chatgpt.core.main.tool.streamSensitiveCheck(adapter, position)
        }, {}, {
            adapter.data[position].isSensitive = true
            adapter.data[position].content = it.errMsg
            updateAiInfo(context, adapter.data[position])
            adapter.notifyItemChanged(position + adapter.headerLayoutCount)
        }, isShowDialog = false)
    }

    fun sendViolationInfo(content: String, words: String, level: String) {
        launchOnlyResultBody({
            com.sw.chatgpt.core.main.tool.sendViolationInfo(content, words, level)
        }, {
            SpUser.setAlertCount(it.violationCount)
            SpUser.setAlertStartTime(it.violationStartTime ?: "")
            SpUser.setAlertEndTime(it.violationEndTime ?: "")
            SpUser.setAlertStatus(it.silence)
            sendViolationInfoResult.value = it
        }, {}, {}, false)
    }

    /** Reports a flagged answer; called from the stream's thread. */
    fun sendReturnViolationInfo(content: String, word: String, question: String) {
        launchNoResultBody({
            val map = HashMap<String, Any>()
            map["content"] = content
            map["word"] = word
            map["question"] = question
            RetrofitUtils.getService(ToolChatService::class.java)
                .sendReturnViolationInfo(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))!!
        }, {}, {}, {}, false)
    }

    fun getLimitCount() {
        launchOnlyResultBody({
            RetrofitUtils.getService(ToolChatService::class.java).getLimitCount(SpUser.getToken())!!
        }, {
            it?.let {
                SpUser.setCountLimit(it.countLimit)
                SpUser.setToolLimit(it.toolLimit)
                SpUser.setAiLimit(it.aiLimit)
                SpUser.setAssistLimit(it.assistLimit)
                SpUser.setDrawLimit(it.drawLimit)
            }
            limitCountResult.value = it
        }, {}, {}, false)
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
            SpUser.setToolLimit(it.toolLimit)
        }, {}, {}, false)
    }

    /**
     * Streams the answer to the conversation (a JSON list of ConversationBean) into the adapter's
     * last row, through StreamEventListener.
     */
    fun sendStreamMsg(adapter: ToolChatAdapter, json: String) {
        val map = HashMap<String, Any>()
        map["list"] = json
        val body = Gson().toJson(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val request = Request.Builder()
            .url(HttpConstant.BASE_URL_STREAM + "chat/stream/sendMsgList")
            .header("Accept", "text/event-stream")
            .addHeader("token", SpUser.getToken())
            .post(body).build()
        val client = OkHttpClient.Builder().connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES).writeTimeout(2, TimeUnit.MINUTES).build()
        val answer = Ref.ObjectRef<String>()
        answer.element = ""
        val tmpStr = Ref.ObjectRef<String>()
        tmpStr.element = ""
        EventSources.createFactory(client).newEventSource(request, StreamEventListener(
            Ref.BooleanRef(), this, adapter, answer, Ref.IntRef(), Ref.BooleanRef(), tmpStr, ArrayList(), Ref.BooleanRef()
        ))
    }
}
