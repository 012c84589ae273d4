package com.sw.chatgpt.core.main.chat

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.CountLimitBean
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
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.RetrofitUtils
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import okhttp3.Request

/**
 * The chat tab: the portraits, each portrait's rows in AiInfoDatabase (newest first from the
 * queries; rows of portrait 0 are from before portraits), the floating buttons' look-ups, the
 * word checks and the streamed answer.
 */
class ChatViewModel : BaseChatViewModel<ChatAIInfoBean>(ChatAIInfoBean::class.java) {

    val queryPortraitResult = MutableLiveData<QueryPortraitBean?>()
    val queryUserPortraitResult = MutableLiveData<QueryPortraitBean?>()
    val allChatAIInfoNoPortraitResult = MutableLiveData<MutableList<ChatAIInfoBean>>()
    val getHotWordsResult = MutableLiveData<HotWordBean?>()
    val getLimitCountResult = MutableLiveData<CountLimitBean?>()
    val getUnPayOrderResult = MutableLiveData<UnPayBean?>()
    val getLastFeedBackReplyResult = MutableLiveData<Any?>()
    val getFeedBackReplyResult = MutableLiveData<AnswerFeedBackListBean?>()
    val deletePortraitChatInfoResult = MutableLiveData<Boolean>()

    /** Posted from the stream's threads. */
    val sendStreamMsgStartResult = MutableLiveData<Boolean>()

    private fun service() = RetrofitUtils.getService(ChatService::class.java)

    /** The portraits; the hot questions come with them. */
    fun queryPortrait() {
        launchOnlyResultBody({
            RetrofitUtils.getService(PortraitService::class.java).queryPortrait(SpUser.getToken())
        }, {
            queryPortraitResult.value = it
            // Hot words are asked only after the portraits load, so a failed portrait query loads
            // none.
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
            saveLimitCount(it)
            // Limits are saved before the event, so its receivers read the new counts from SpUser.
            EventBusHelper.post(LimitCountEvent())
            getLimitCountResult.value = it
        }, {
            getLimitCountResult.value = null
        }, {}, false)
    }

    /** The rows kept before there were portraits (portrait 0), thinking or not. */
    fun getAllChatAIInfoNoPortrait(context: Context, portraitId: Int) {
        // Offset 0 with a page size of Int.MAX_VALUE returns every row at once.
        allChatAIInfoNoPortraitResult.value = rows(context, 0, 0, Int.MAX_VALUE, true)
    }

    /** A page (from 0) of the portrait's conversation without rows still thinking, then list. */
    fun getAllChatAIInfoNoThinkingByType(context: Context, list: MutableList<ChatAIInfoBean>, portraitId: Int, page: Int, pageSize: Int) {
        // Page 2 of 20 starts at offset 40; the rows of list are appended after the page's rows.
        allChatAIInfoNoThinkingResult.value = rows(context, portraitId, page * pageSize, pageSize, false).apply { addAll(list) }
    }

    fun deletePortraitChatInfo(context: Context, portraitId: Int) {
        // Only the stored rows go; observers of the result clear what the screen shows.
        db(context).delete(type, portraitId)
        deletePortraitChatInfoResult.value = true
    }

    /** The server's word check of the question; a refused question is kept as sensitive, unanswered. */
    override fun thirdPartySensitiveCheck(bean: ChatAIInfoBean) {
        // Qualified to call the package's top-level function; unqualified, the call would resolve
        // to this override and recurse.
        launchNoResultBody({ com.sw.chatgpt.core.main.chat.thirdPartySensitiveCheck(bean) }, {
            thirdPartySensitiveCheckResult.value = bean
        }, {
            // Both outcomes post the bean; only sensitive tells a refused question from a passed
            // one.
            bean.sensitive = true
            thirdPartySensitiveCheckResult.value = bean
        }, {}, false)
    }

    /** The server's word check of a finished answer; a refused answer is replaced by its notice. */
    fun streamSensitiveCheck(context: Context, adapter: ChatAdapter, position: Int) {
        launchNoResultBody({ com.sw.chatgpt.core.main.chat.streamSensitiveCheck(adapter, position) }, {}, {
            // The row is looked up when the check fails, so position must still point to the same
            // answer.
            refuseAnswer(context, adapter, position, adapter.data[position], it.errMsg)
        }, {}, false)
    }

    fun sendViolationInfo(content: String, words: String, level: String) {
        // Qualified to reach the top-level function, not this member of the same name.
        reportViolation { com.sw.chatgpt.core.main.chat.sendViolationInfo(content, words, level) }
    }

    /** Reports a flagged answer; called from the stream's thread. */
    override fun sendReturnViolationInfo(content: String, word: String, question: String) {
        // The import alias keeps this call from resolving to this override itself.
        launchNoResultBody({ requestReturnViolationInfo(content, word, question) }, {}, {}, {}, false)
    }

    /** The word lists (the bundled ones when the host cannot be reached). */
    override fun getWord(context: Context) {
        thread { ChannelWordLoader(Request.Builder().url(HttpConstant.CHANNEL_WORD_JSON).build(), context)() }
        thread { WordLoader(Request.Builder().url(HttpConstant.WORD_JSON).build(), context)() }
    }

    override fun getType2Word(context: Context) {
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
        // The last row; an empty list throws IndexOutOfBoundsException.
        val row = adapter.data[adapter.data.size - 1]
        row.content = ""
        val map = HashMap<String, Any>()
        map["list"] = json
        // The server takes the portrait id as characterId.
        map["characterId"] = row.portraitId
        // Fresh Refs per stream, shared by the listener and its OnEventTask; the copy-on-write
        // list is read and written from different threads.
        openStream(HttpConstant.BASE_URL_STREAM + HttpConstant.SEND_CHAT_MSG, map, SendStreamListener(
            Ref.BooleanRef(), this, Ref.BooleanRef(), adapter, Ref.BooleanRef(), emptyText(), Ref.IntRef(), emptyText(),
            CopyOnWriteArrayList(), Ref.BooleanRef()
        ))
    }
}
