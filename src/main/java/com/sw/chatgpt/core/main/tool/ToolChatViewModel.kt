package com.sw.chatgpt.core.main.tool

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.core.main.chat.BaseChatViewModel
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.RetrofitUtils
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

/**
 * A writing tool's chat: its rows in AiInfoDatabase (kept on the main thread, newest first from
 * the queries), the word checks and violation reports, and the streamed answer.
 */
class ToolChatViewModel : BaseChatViewModel<ToolChatAIInfoBean>(ToolChatAIInfoBean::class.java) {

    val limitCountResult = MutableLiveData<CountLimitBean?>()
    val allChatAIInfoResult = MutableLiveData<MutableList<ToolChatAIInfoBean>?>()
    val firstChatAIInfoResult = MutableLiveData<ToolChatAIInfoBean?>()
    val deleteMoreChatInfoResult = MutableLiveData<Boolean>()

    /** A page (from 1) of the conversation, without rows still thinking. */
    fun getAllChatAIInfoNoThinkingByType(context: Context, id: Int, page: Int, pageSize: Int) {
        // Page 1 starts at offset 0; page 3 with pageSize 20 starts at offset 40.
        allChatAIInfoNoThinkingResult.value = rows(context, id, (page - 1) * pageSize, pageSize, false)
    }

    fun getAllChatAIInfoByType(context: Context, id: Int, page: Int, pageSize: Int) {
        // true keeps rows still thinking.
        allChatAIInfoResult.value = rows(context, id, (page - 1) * pageSize, pageSize, true)
    }

    /** The conversation's first row: the tool's own question. */
    fun firstChatAIInfo(context: Context, id: Int) {
        // Posts null when the query finds no row.
        firstChatAIInfoResult.value = db(context).first(type, id)
    }

    /** The answer's row: it carries the question in, and starts empty for the stream. */
    override fun addAiChatInfo(context: Context, bean: ToolChatAIInfoBean) {
        // Cleared before the base class stores the row.
        bean.content = ""
        super.addAiChatInfo(context, bean)
    }

    fun deleteMoreChatInfo(context: Context, id: Int) {
        db(context).delete(type, id)
        // Posts true once delete returns; if delete throws, nothing is posted.
        deleteMoreChatInfoResult.value = true
    }

    /** The server's word check of a finished answer; a refused answer is replaced by the notice. */
    fun streamSensitiveCheck(context: Context, adapter: ToolChatAdapter, position: Int) {
        launchNoResultBody({
            // Fully qualified so it calls the top-level function, not this member of the same
            // name.
            com.sw.chatgpt.core.main.tool.streamSensitiveCheck(adapter, position)
        }, {}, {
            // On error the row at position is replaced by the server's notice.
            refuseAnswer(context, adapter, position, adapter.data[position], it.errMsg)
        }, isShowDialog = false)
    }

    fun sendViolationInfo(content: String, words: String, level: String) {
        launchOnlyResultBody({
            // Fully qualified so it calls the top-level function, not this member of the same
            // name.
            com.sw.chatgpt.core.main.tool.sendViolationInfo(content, words, level)
        }, {
            SpUser.setAlertCount(it.violationCount)
            // Null times are stored as empty strings.
            SpUser.setAlertStartTime(it.violationStartTime ?: "")
            SpUser.setAlertEndTime(it.violationEndTime ?: "")
            SpUser.setAlertStatus(it.silence)
            sendViolationInfoResult.value = it
        }, {}, {}, false)
    }

    fun getLimitCount() {
        launchOnlyResultBody({
            RetrofitUtils.getService(ToolChatService::class.java).getLimitCount(SpUser.getToken())!!
        }, {
            // A null result saves no limits, but observers still get null.
            it?.let { saveLimitCount(it) }
            limitCountResult.value = it
        }, {}, {}, false)
    }

    /** Renews the session after the token expired (code -1). */
    fun login(context: Context, entity: ThreePlatformUserInfoEntity) {
        // Besides what renewSession stores, only the writing-tool limit is saved.
        renewSession(context, entity) { SpUser.setToolLimit(it.toolLimit) }
    }

    /**
     * Streams the answer to the conversation (a JSON list of ConversationBean) into the adapter's
     * last row, through StreamEventListener.
     */
    fun sendStreamMsg(adapter: ToolChatAdapter, json: String) {
        val map = HashMap<String, Any>()
        // The conversation JSON goes as one string value under "list", not as a nested array.
        map["list"] = json
        // Fresh state objects for every stream, so a new stream starts with no flags, text or
        // counters left from the last one.
        openStream(HttpConstant.BASE_URL_STREAM + HttpConstant.SEND_AI_TOOL_MSG, map, StreamEventListener(
            Ref.BooleanRef(), this, adapter, emptyText(), Ref.IntRef(), Ref.BooleanRef(), emptyText(), CopyOnWriteArrayList(), Ref.BooleanRef()
        ))
    }

    /**
     * Word checks use the writing-tool service, not the base chat one.
     */
    override suspend fun verifyWord(token: String, map: HashMap<String, Any>) =
        RetrofitUtils.getService(ToolChatService::class.java).verifyWord(token, map)

    /**
     * Violation reports use the writing-tool service too.
     */
    override suspend fun sendReturnViolationWord(token: String, map: HashMap<String, Any>) =
        RetrofitUtils.getService(ToolChatService::class.java).sendReturnViolationInfo(token, map)!!
}
