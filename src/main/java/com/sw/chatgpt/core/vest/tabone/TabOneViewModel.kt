/*
 * Backs a tab screen in which each public method starts one backend call through the base class's
 * launch helpers and publishes the outcome to its own MutableLiveData for the view to observe.
 * Success lambdas publish the response bean or true, and failure lambdas publish null or false, so
 * observers must treat null as a failed load. Template and assistant lists are pruned by channel
 * and ad flag before they are published. Word lists are fetched on plain background threads, and
 * AI creation streams text over server-sent events through a listener built with this view model.
 */
package com.sw.chatgpt.core.vest.tabone

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.create.bean.CreateDetailBean
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean
import com.sw.chatgpt.core.main.tool.bean.ToolBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.interceptor.DnsInterceptor
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.sse.EventSources

class TabOneViewModel : BaseViewModel() {
    /**
     * Holds the AI creation types and is reset to null when the request fails.
     */
    val getAICreateTypeResult = MutableLiveData<CreateTypeBean?>()

    /**根据ai创作类型id获取模板列表**/
    val getAICreateListsByTypeResult = MutableLiveData<CreateBean?>()

    /**根据ai创作模板id获取创作内容详情**/
    val getAICreateItemsResult = MutableLiveData<CreateDetailBean?>()

    /**根据用户获取已创建的创作记录**/
    val getUserAICreateListsResult = MutableLiveData<CreateRecordBean?>()

    /**删除创作记录**/
    val getDeleteAICreateResult = MutableLiveData<Boolean?>()

    /**违规词检测**/
    val sendViolationInfoResult = MutableLiveData<ViolationInfoBean?>()

    /**获取流式输出正文**/
    val sendStreamStartResult = MutableLiveData<StreamTextBean?>()
    /**
     * Nothing in this class sets these three fields. The view model itself is passed to
     * sendAiCreateListener in sendAiCreate.
     */
    val sendStreamMsgResult = MutableLiveData<StreamTextBean?>()
    val sendStreamMiddleResult = MutableLiveData<Boolean?>()
    val sendStreamFinalResult = MutableLiveData<StreamTextBean?>()

    /**服务端校验是否包含敏感词**/
    val streamSensitiveCheckResult = MutableLiveData<Boolean?>()

    /**主页限制校验**/
    val getLimitCountResult = MutableLiveData<CountLimitBean?>()

    /**添加收藏**/
    val addMsgCollectionResult = MutableLiveData<Boolean?>()

    /**获取工具**/
    val getToolByTypeResult = MutableLiveData<ToolBean?>()

    /**填写邀请码**/
    val invitedUserResult = MutableLiveData<Boolean>()


    /**根据ai创作类型id获取模板列表**/
    val getAICreateListsByTypeResultStyle8 = MutableLiveData<CreateBean?>()


    /**在子线程拉取渠道词表**/
    private fun getChannelWord(context: Context) {
        //okhttp方法
        val request = Request.Builder()
            .url("https://words.example/static/word/channelRsaWord.json")
            .build()
        // Starts a new raw thread on every call, so repeated calls run parallel downloads, and
        // nothing here stops them when the view model is cleared.
        thread {
            request.getChannelWordTask(context)
        }
    }

    /**在子线程拉取词表，同时拉取渠道词表**/
    fun getWord(context: Context) {
        // The channel list is requested first on its own thread, and the main list on another, so
        // either download can finish first.
        getChannelWord(context)
        val request = Request.Builder()
            .url("https://words.example/static/word/rsaWord.json")
            .build()
        thread {
            request.getWordTask(context)
        }
    }

    /**在子线程拉取回复词表**/
    fun getType2Word(context: Context) {
        val request = Request.Builder()
            .url("https://words.example/static/word/reply.json")
            .build()
        thread {
            request.getType2WordTask(context)
        }
    }

    /**获取AI创作类型**/
    fun getAICreateTypes() {
        // The trailing false is passed to every launch helper call in this class. The second
        // lambda replaces any earlier value with null.
        launchOnlyResultBody(getAICreateTypesBody(), {
            getAICreateTypeResult.value = it
        }, {
            getAICreateTypeResult.value = null
        }, getAICreateTypesOnFinally(), false)
    }

    /**根据ai创作类型id获取模板列表**/
    fun getAICreateListsByType(id: Int) {
        launchOnlyResultBody(getAICreateListsByTypeBody(id), {
            //部分渠道去掉论文类模板
            if (TextUtils.equals("oppo", ChannelHelper.getChannel())) {
                it.list?.let {
                    // Walks backwards so removeAt never shifts an unvisited item. With [A论文, B论文],
                    // index 1 goes first, then index 0. A forward loop would remove index 0, shift
                    // B to index 0 and then skip it.
                    for (i in it.size - 1 downTo 0) {
                        if (it[i].title.contains("论文")) {
                            it.removeAt(i)
                        }
                    }
                }
            } else {
                // Outside oppo, the essay-template filter applies only to bytedance while
                // AdConfig.OPEN_AD is false. Every other channel gets the list unchanged.
                if (!AdConfig.OPEN_AD && TextUtils.equals("bytedance", ChannelHelper.getChannel())) {
                    it.list?.let {
                        for (i in it.size - 1 downTo 0) {
                            if (it[i].title.contains("论文")) {
                                it.removeAt(i)
                            }
                        }
                    }
                }
            }
            // The list was edited in place, so observers receive the same bean object the filter
            // changed.
            getAICreateListsByTypeResult.value = it
        }, {
            getAICreateListsByTypeResult.value = null
        }, getAICreateListsByTypeOnFinally(), false)
    }

    /**根据ai创作模板id获取创作内容详情**/
    fun getAICreateItems(id: Int) {
        launchOnlyResultBody(getAICreateItemsBody(id), {
            getAICreateItemsResult.value = it
        }, {
            getAICreateItemsResult.value = null
        }, getAICreateItemsOnFinally(), false)
    }

    /**根据用户获取已创建的创作记录**/
    fun getUserAICreateLists(page: Int, pageSize: Int) {
        launchOnlyResultBody(getUserAICreateListsBody(page, pageSize), {
            getUserAICreateListsResult.value = it
        }, {
            getUserAICreateListsResult.value = null
        }, getUserAICreateListsOnFinally(), false)
    }

    /**删除创作记录**/
    fun getDeleteAICreate(ids: IntArray) {
        // Delete reads no response body, so observers learn only true or false.
        launchNoResultBody(getDeleteAICreateBody(ids), {
            getDeleteAICreateResult.value = true
        }, {
            getDeleteAICreateResult.value = false
        }, getDeleteAICreateOnFinally(), false)
    }

    //region 流式输出接口
    /**说明：违规词检测*/
    fun sendViolationInfo(content: String, word: String, type: String) {
        // The success handler comes from sendViolationInfoOnSuccess with type, word and this view
        // model, so success is published through that handler. Only failure is handled inline, by
        // setting null.
        launchOnlyResultBody(sendViolationInfoBody(content, word, type), sendViolationInfoOnSuccess(type, word,this), {
            sendViolationInfoResult.value = null
        }, sendViolationInfoOnFinally(), false)
    }

    /**说明：服务端返回敏感词校验*/
    fun sendReturnViolationInfo(content: String, word: String, question: String) {
        launchNoResultBody(sendReturnViolationInfoBody(content, word, question), sendReturnViolationInfoOnSuccess(), sendReturnViolationInfoOnError(), sendReturnViolationInfoOnFinally(), false)
    }

    /**说明：ai创作专属接口*/
    fun sendAiCreate(content: String, id: Int) {
        // Catches only errors raised while building and starting the request. Failures of the
        // stream after it opens go to the listener instead.
        try {
            // Kotlin passes these vals by value, so the listener gets only starting values and
            // keeps any updates in its own state.
            val isStart = false
            val isStop = false
            val stopAll = false
            val tmpStr = ""
            val sensitive = false
            // A CopyOnWriteArrayList lets the listener add items on an OkHttp callback thread
            // while other threads read the list.
            val strArray = CopyOnWriteArrayList<String>()
            val streamBean = StreamTextBean()
            val answer = ""
            val resultMsg = ""
            val resultCode = 0
            val listener = sendAiCreateListener(isStop, this, isStart, stopAll, resultMsg, resultCode, answer, tmpStr, sensitive, content, strArray, streamBean)
            val requestBody = HashMap<String, Any>()
            requestBody["content"] = content
            requestBody["id"] = id

            // The map is turned into JSON, encryptMap transforms that string, and Gson serializes
            // its result again. The body sent is therefore that rendering, not the plain map of
            // content and id.
            val body = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                Gson().toJson(
                    CryptoOffsiteUtils.getInstance().encryptMap(
                        Gson().toJson(requestBody)
                    )
                )
            )

            // Accept text/event-stream asks for a server-sent-events response. The token is read
            // from SpUser each time this method runs.
            val request: Request = Request.Builder()
                .url(HttpConstant.BASE_URL_STREAM + "chat/stream/aiCreateHasId")
                .header("Accept", "text/event-stream")
                .addHeader("token", SpUser.getToken())
                .post(body)
                .build()

            // Builds a new OkHttpClient on every call, with a 120-second connect timeout and two
            // minutes allowed for each read or write. DnsInterceptor is added to every request
            // from this client.
            val factory = EventSources.createFactory(OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .addInterceptor(DnsInterceptor())
                .build())
            // Returns at once while the connection proceeds in the background. The returned
            // EventSource is not kept, so this class holds no handle to cancel the stream.
            factory.newEventSource(request, listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //endregion

    //region 统一对外接口
    /**说明：服务端校验是否包含敏感词*/
    fun streamSensitiveCheck(content: String) {
        // Only success or failure matters here. A failed call publishes false.
        launchNoResultBody(streamSensitiveCheckBody(content), {
            streamSensitiveCheckResult.value = true
        }, {
            streamSensitiveCheckResult.value = false
        }, streamSensitiveCheckOnFinally(), false)
    }

    /**说明：主页限制校验*/
    fun getLimitCount() {
        launchOnlyResultBody(getLimitCountBody(), {
            // The five limits are saved in SpUser before the event is posted, so subscribers that
            // read SpUser on LimitCountEvent see the new values.
            SpUser.setCountLimit(it.countLimit)
            SpUser.setToolLimit(it.toolLimit)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setAssistLimit(it.assistLimit)
            SpUser.setDrawLimit(it.drawLimit)
            EventBusHelper.post(LimitCountEvent())
            getLimitCountResult.value = it
        }, {
            getLimitCountResult.value = null
        }, getLimitCountOnFinally(), false)
    }

    fun addMsgCollection(title: String, question: String, answer: String) {
        launchNoResultBody(
            addMsgCollectionBody(title, question, answer),
            {
                addMsgCollectionResult.value = true
            },
            {
                // Shows the server's error message as a toast, then publishes false.
                ToastUtil.show(it.errMsg)
                addMsgCollectionResult.value = false
            },
            addMsgCollectionOnFinally(),
            false
        )
    }
    /**获取AI助手*/
    fun getAssistantsByType(id: Int) {
        launchOnlyResultBody(getAssistantsByTypeBody(id), {
            // On huawei, oppo or vivo, assistants titled exactly 星相占卜 or 法律顾问 are removed. This is
            // an equality match, unlike the substring match used for essay templates.
            if((TextUtils.equals("huawei",ChannelHelper.getChannel()) ||TextUtils.equals("oppo",ChannelHelper.getChannel()) ||TextUtils.equals("vivo",ChannelHelper.getChannel())) && it.list != null){
                for (i in it.list.size - 1 downTo 0) {
                    if (TextUtils.equals("星相占卜", it.list[i].title) || TextUtils.equals(
                            "法律顾问",
                            it.list[i].title
                        )
                    ) {
                        it.list.removeAt(i)
                    }
                }
            }else{
                // On bytedance with ads off, three titles are removed instead: 心理医生, 医疗顾问 and
                // 星相占卜.
                if(!AdConfig.OPEN_AD && TextUtils.equals("bytedance",ChannelHelper.getChannel())) {
                    it.list?.let {
                        for (i in it.size - 1 downTo 0) {
                            if (TextUtils.equals(
                                    "心理医生",
                                    it[i].title
                                ) || TextUtils.equals(
                                    "医疗顾问",
                                    it[i].title
                                ) || TextUtils.equals("星相占卜", it[i].title)
                            ) {
                                it.removeAt(i)
                            }
                        }
                    }
                }
            }

            // Assistant results go to getToolByTypeResult, which is shared with anything that
            // observes tools.
            getToolByTypeResult.value = it
        }, {
            getToolByTypeResult.value = null
        }, getAssistantsByTypeOnFinally(), false)
    }


    /**填写邀请码**/
    fun invitedUser(inviteCode: String) {
        // Publishes true or false only. No response body is read.
        launchNoResultBody(invitedUserBody(inviteCode), {
            invitedUserResult.value = true
        }, {
            invitedUserResult.value = false
        }, invitedUserOnFinally(), false)
    }

    /**根据ai创作类型id获取模板列表**/
    fun getAICreateListsByTypeStyle8(id: Int) {
        // Uses the same channel filtering as getAICreateListsByType, but a separate request body
        // and LiveData, so both lists can be observed independently.
        launchOnlyResultBody(getAICreateListsByTypeStyle8Body(id), {
            //部分渠道去掉论文类模板
            if (TextUtils.equals("oppo", ChannelHelper.getChannel())) {
                it.list?.let {
                    for (i in it.size - 1 downTo 0) {
                        if (it[i].title.contains("论文")) {
                            it.removeAt(i)
                        }
                    }
                }
            } else {
                if (!AdConfig.OPEN_AD && TextUtils.equals("bytedance", ChannelHelper.getChannel())) {
                    it.list?.let {
                        for (i in it.size - 1 downTo 0) {
                            if (it[i].title.contains("论文")) {
                                it.removeAt(i)
                            }
                        }
                    }
                }
            }

            getAICreateListsByTypeResultStyle8.value = it
        }, {
            getAICreateListsByTypeResultStyle8.value = null
        }, getAICreateListsByTypeStyle8OnFinally(), false)
    }
    //endregion

}
