/*
 * Keeps one painter's chat in the local AiInfoDatabase and starts and checks remote drawing tasks
 * through PaintChatService. History reads post whole lists, inserts publish what insert returns,
 * and a successful sendPaint stores the user's row plus a thinking painter row whose chatId is the
 * server task id, the id getTencentAiDrawInfo takes. Drawing calls send the SpUser token and a
 * Gson JSON body encrypted by CryptoOffsiteUtils. An accepted prompt also refreshes the draw limit
 * through getLimitCount.
 */
package com.sw.chatgpt.core.paint.chat

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.core.main.assistant.bean.DrawAssistantBean
import com.sw.chatgpt.core.paint.bean.CharacterPaintResultBean
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.RetrofitUtils

/**
 * The painter's chat: its rows in AiInfoDatabase (by painter id) and the drawing tasks it asks for.
 */
class PaintChatViewModel : BaseViewModel() {

    /** Oldest first, rows still drawing included (their polling starts again). */
    val allChatAIInfoNoThinkingResult = MutableLiveData<MutableList<PaintChatAIInfoBean>?>()
    val allChatAIInfoResult = MutableLiveData<MutableList<PaintChatAIInfoBean>?>()
    val addUserAutoInfoResult = MutableLiveData<PaintChatAIInfoBean>()
    val addAiAutoInfoResult = MutableLiveData<PaintChatAIInfoBean>()
    /** A sent prompt: the user's row and the painter's row drawing it. */
    val sendPaintResult = MutableLiveData<Pair<PaintChatAIInfoBean, PaintChatAIInfoBean>>()
    /**
     * Set to the response on success and to null on failure, so observers must handle null.
     */
    val getTencentAiDrawInfoResult = MutableLiveData<CharacterPaintResultBean?>()
    val getDrawAssistsResult = MutableLiveData<DrawAssistantBean>()

    /** The painters of the painting plaza. */
    fun getDrawAssists() {
        launchOnlyResultBody({ RetrofitUtils.getService(PaintChatService::class.java).getDrawAssists(SpUser.getToken()) },
            { getDrawAssistsResult.value = it }, isShowDialog = false)
    }

    private fun db(context: Context) = AiInfoDatabase.getInstance(context)

    /**
     * Reverses the query's order into a new mutable list, which callers may change without
     * touching the query result.
     */
    private fun all(context: Context, id: Int) =
        db(context).query(PaintChatAIInfoBean::class.java, id, 0, 1000, true).asReversed().toMutableList()

    /**
     * postValue lets this run off the main thread; observers get the list later, on the main
     * thread.
     */
    fun getAllChatAIInfoNoThinkingByType(context: Context, id: Int) {
        allChatAIInfoNoThinkingResult.postValue(all(context, id))
    }

    fun getAllChatAIInfoByType(context: Context, id: Int) {
        allChatAIInfoResult.postValue(all(context, id))
    }

    fun updateAiInfo(context: Context, bean: PaintChatAIInfoBean) {
        db(context).update(bean)
    }

    fun addAutoUserChatInfo(context: Context, bean: PaintChatAIInfoBean) {
        addUserAutoInfoResult.value = db(context).insert(bean)
    }

    /** The painter's preset answer is shown at once. */
    fun addAiAutoChatInfo(context: Context, bean: PaintChatAIInfoBean) {
        // Copying answer into content and clearing isThinking stores the row already finished, so
        // the adapter shows its text instead of the waiting message.
        bean.content = bean.answer
        bean.isThinking = false
        addAiAutoInfoResult.value = db(context).insert(bean)
    }

    /** Asks the painter for a picture; the painter's row waits for the task (its chatId). */
    fun sendPaint(context: Context, id: Int, content: String) {
        // Rows are inserted only inside the success callback, after the server accepts the prompt.
        val map = hashMapOf<String, Any>("id" to id, "content" to content)
        launchOnlyResultBody({
            RetrofitUtils.getService(PaintChatService::class.java)
                .assitTencentAiDraw(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            val user = db(context).insert(PaintChatAIInfoBean(false, id, false, content, "", false, content))
            // The painter row starts with empty content and thinking; chatId ties it to the server
            // task.
            val ai = PaintChatAIInfoBean(false, id, true, "", "", true, content)
            ai.chatId = it.id
            // Both rows are published together, so the screen can append them in order and wait on
            // the second.
            sendPaintResult.value = Pair(user, db(context).insert(ai))
            getLimitCount()
        }, isShowDialog = false)
    }

    fun getTencentAiDrawInfo(chatId: String) {
        launchOnlyResultBody({
            RetrofitUtils.getService(PaintChatService::class.java)
                .getTencentAiDrawInfoById(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(mapOf("id" to chatId))))
        }, {
            getTencentAiDrawInfoResult.value = it
        }, {
            getTencentAiDrawInfoResult.value = null
        }, {}, false)
    }
}

/** 绘画次数变化后刷新本地次数 (after a drawing, here and on the painting screen) */
internal fun BaseViewModel.getLimitCount() {
    // Copies drawLimit into SpUser and posts LimitCountEvent, which PaintActivity answers by
    // redrawing its counters. A failure does nothing.
    launchOnlyResultBody({ RetrofitUtils.getService(PaintChatService::class.java).getLimitCount(SpUser.getToken()) }, {
        SpUser.drawLimit = it.drawLimit
        EventBusHelper.post(LimitCountEvent())
    }, {}, {}, false)
}
