/*
 * Backs the text-creation screens with three kinds of work. Background threads poll for encrypted
 * word lists and store them in CacheUtil. Retrofit calls run through launchOnlyResultBody or
 * launchNoResultBody, and their callbacks set the paired MutableLiveData. One answer is streamed
 * over server-sent events. Most request bodies are a HashMap turned into JSON by Gson, passed
 * through CryptoOffsiteUtils.encryptMap and sent with the SpUser token. In sendAiCreate, the event
 * listener batches fragments into phrases and checks each phrase with SensitiveWordUtil. Accepted
 * phrases are queued in strList, and a thread types them out; the flags isStart, isStop and
 * stopAll coordinate the two.
 */
package com.sw.chatgpt.core.create

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.silas.log.KLog
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.StringUtil
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.create.bean.CreateDetailBean
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.http.interceptor.DnsInterceptor
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * Each result LiveData is filled only by the method declared after it. Most failure callbacks post
 * null or false, so observers must accept a null value.
 */
class CreateViewModel : BaseViewModel() {

    /**检测敏感词*/
    private fun getChannelWord(context: Context) {
        // Each attempt builds on the same request. A non-200 response is closed and retried after
        // 500 ms.
        val request: Request = Request.Builder().url("https://static.words.example/static/word/channelRsaWord.json").build()
        // execute() blocks, so polling runs on its own thread. The loop ends only when bean.code
        // equals one of the two compared strings. Any other code, a parse error or a failed
        // decryption sleeps 500 ms and tries again.
        thread {
            while (true) {
                try {
                    val response: Response = ModuleUtils.client.newCall(request).execute()
                    if (response.code != 200) {
                        response.close()
                        Thread.sleep(500)
                        continue
                    }
                    val body: String = response.body!!.string()

                    KLog.e("获取敏感词 -- $body")

                    // The body is Base64 text. Its decoded bytes are decrypted with the key from
                    // RSAUtils.getPrivateKey, which is the only use of context here. Kotlin's
                    // String(ByteArray) then reads the result as UTF-8.
                    val decrypted = RSAUtils.privateDecrypt(Base64.decode(body, Base64.DEFAULT), RSAUtils.getPrivateKey(context));
                    val json: String = String(decrypted)
                    KLog.e("解析后的")
                    KLog.e(json)
                    val bean: ChannelBean = Gson().fromJson(json, ChannelBean::class.java)
                    KLog.e("解析后的")
                    KLog.e(bean)

                    // All three caches are written on every parsed response, before the code is
                    // checked. A response with an unmatched code still replaces the cached lists,
                    // and the next retry may overwrite them again.
                    CacheUtil.set(bean.rsaWord)
                    CacheUtil.setWhite(bean.rsaWhiteWord)
                    CacheUtil.setLevel(bean.rsaWordLevel)
                    // Both recognised codes end polling in the same way. Neither branch does
                    // anything further here.
                    if (TextUtils.equals("YOUR_WORD_CODE", bean.code)) {
                        break
                    } else if(TextUtils.equals("sample_reviewer", bean.code)){
                        break
                    } else {
                        Thread.sleep(500)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Thread.sleep(500)
                }
            }
        }


    }

    /**
     * getWord first starts getChannelWord, so two polling threads run at once, each with its own
     * stop condition.
     */
    fun getWord(context: Context) {
        getChannelWord(context)
        val request: Request = Request.Builder().url("https://static.words.example/static/word/rsaWord.json").build()
        thread {
            while (true) {
                try {
                    val response: Response = ModuleUtils.client.newCall(request).execute()
                    if (response.code != 200) {
                        response.close()
                        Thread.sleep(500)
                        continue
                    }
                    val body: String = response.body!!.string()

                    KLog.e("获取敏感词 -- $body")

                    val decrypted = RSAUtils.privateDecrypt(Base64.decode(body, Base64.DEFAULT), RSAUtils.getPrivateKey(context));
                    val json = String(decrypted)
                    KLog.e("解析后的", json)
                    // Only bean.code is read from this WordBean. Nothing from it is cached in this
                    // method.
                    val bean: WordBean = Gson().fromJson(json, WordBean::class.java)

                    if (TextUtils.equals("YOUR_WORD_CODE", bean.code)) {
                        break
                    } else if(TextUtils.equals("sample_reviewer", bean.code)){
                        break
                    } else {
                        Thread.sleep(500)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Thread.sleep(500)
                }
            }
        }

    }

    /**审核词*/
    fun getType2Word(context: Context) {
        // Uses the same fetch, decrypt and retry cycle as getWord, but stores the list for one of
        // the two codes.
        val request: Request = Request.Builder().url("https://static.words.example/static/word/reply.json").build()
        thread {
            while (true) {
                try {
                    val response: Response = ModuleUtils.client.newCall(request).execute()
                    if (response.code != 200) {
                        response.close()
                        Thread.sleep(500)
                        continue
                    }
                    val body: String = response.body!!.string()

                    KLog.e("获取敏感词 -- $body")

                    val decrypted = RSAUtils.privateDecrypt(Base64.decode(body, Base64.DEFAULT), RSAUtils.getPrivateKey(context));
                    val json = String(decrypted)
                    KLog.e("解析后的", json)
                    val bean: WordBean = Gson().fromJson(json, WordBean::class.java)

                    if (TextUtils.equals("YOUR_WORD_CODE", bean.code)) {
                        // Only the first code caches wordList. toList() copies it, and a missing
                        // list passes null.
                        CacheUtil.setType2(bean.wordList?.toList())
                        break
                    } else if(TextUtils.equals("sample_reviewer", bean.code)){
                        // The second code stops polling without touching the cache, so any earlier
                        // type2 list stays as it was.
                        KLog.e("审核词")
                        break
                    } else {
                        Thread.sleep(500)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Thread.sleep(500)
                }
            }
        }

    }
    /**文字回答*/
    val getAICreateTypeResult = MutableLiveData<CreateTypeBean>()

    /**
     * Sends only the token, with no encrypted body.
     */
    fun getAICreateTypes() {
        launchOnlyResultBody({
            RetrofitUtils.getService(CreateService::class.java)
                .getAICreateTypes(SpUser.getToken())
        }, { getAICreateTypeResult.value = it }, { getAICreateTypeResult.value = null }, {}, false)
    }

    /**文字回答内容数据*/
    val getAICreateListsByTypeResult = MutableLiveData<CreateBean>()

    fun getAICreateListsByType(id: Int) {
        launchOnlyResultBody({
            val dataEnties = HashMap<String, Any>()
            dataEnties["id"] = id
            // styleId is always 8, whatever id is passed.
            dataEnties["styleId"] = 8
            RetrofitUtils.getService(CreateService::class.java)
                .getAICreateListsByType(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(dataEnties))
                )
        }, {
            // Only the first branch whose condition holds prunes the list. Every branch walks the
            // indices in reverse, so a removal never shifts an index still to be visited. For
            // example, with titles [A, 论文X, B], i=2 keeps B, i=1 removes 论文X, and i=0 keeps A,
            // leaving [A, B].
            if (ChannelHelper.getChannel() == "oppo") {
                if (it.list != null) {
                    for (i in it.list.indices.reversed()) {
                        // The 论文 test matches any title containing it, while the other titles must
                        // match exactly.
                        if (it.list[i].title.contains("论文") || TextUtils.equals("梦境解析", it.list[i].title)) {
                            it.list.removeAt(i)
                        }
                    }
                }
            } else if (!AdConfig.OPEN_AD && TextUtils.equals("bytedance", ChannelHelper.getChannel()) && it.list != null) {
                for (i in it.list.indices.reversed()) {
                    if (it.list[i].title.contains("论文") || TextUtils.equals("作文", it.list[i].title)) {
                        it.list.removeAt(i)
                    }
                }
            } else if (TextUtils.equals("qq", ChannelHelper.getChannel()) && it.list != null) {
                for (i in it.list.indices.reversed()) {
                    if (it.list[i].title.contains("论文") || TextUtils.equals("作文", it.list[i].title) || TextUtils.equals("学习计划", it.list[i].title)) {
                        it.list.removeAt(i)
                    }
                }
            } else if (TextUtils.equals("huawei", ChannelHelper.getChannel()) && it.list != null) {
                for (i in it.list.indices.reversed()) {
                    if (TextUtils.equals("梦境解析", it.list[i].title)) {
                        it.list.removeAt(i)
                    }
                }
            } else if (TextUtils.equals("vivo", ChannelHelper.getChannel()) && it.list != null) {
                for (i in it.list.indices.reversed()) {
                    if (TextUtils.equals("梦境解析", it.list[i].title)||TextUtils.equals("学科出题", it.list[i].title)) {
                        it.list.removeAt(i)
                    }
                }
            }
            // it.list was changed in place, so observers receive the pruned list in the same bean.
            getAICreateListsByTypeResult.value = it
        }, { getAICreateListsByTypeResult.value = null }, {}, false)
    }

    /**文字回答详情*/
    val getAICreateItemsResult = MutableLiveData<CreateDetailBean>()

    /**
     * The encrypted body carries only the id.
     */
    fun getAICreateItems(id: Int) {
        launchOnlyResultBody({
            RetrofitUtils.getService(CreateService::class.java)
                .getAICreateItems(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(mapOf("id" to id))))
        }, { getAICreateItemsResult.value = it }, { getAICreateItemsResult.value = null }, {}, false)
    }

    /**文字回答记录*/
    val getUserAICreateListsResult = MutableLiveData<CreateRecordBean>()

    /**
     * page and pageSize go to the server unchecked.
     */
    fun getUserAICreateLists(page: Int, pageSize: Int) {
        launchOnlyResultBody({
            val dataEnties = HashMap<String, Any>()
            dataEnties["page"] = page
            dataEnties["pageSize"] = pageSize
            RetrofitUtils.getService(CreateService::class.java)
                .getUserAICreateLists(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(dataEnties))
                )
        }, { getUserAICreateListsResult.value = it }, { getUserAICreateListsResult.value = null }, {}, false)
    }

    /**删除*/
    val getDeleteAICreateResult = MutableLiveData<Boolean>()

    /**
     * Gson writes the IntArray as a JSON array under ids. The LiveData reports only success (true)
     * or failure (false).
     */
    fun getDeleteAICreate(ids: IntArray) {
        launchNoResultBody({
            RetrofitUtils.getService(CreateService::class.java)
                .getDeleteAiCreate(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(mapOf("ids" to ids))))
        }, { getDeleteAICreateResult.value = true }, { getDeleteAICreateResult.value = false }, {}, false)
    }

    /**上传敏感词*/
    val sendViolationInfoResult = MutableLiveData<ViolationInfoBean>()

    /**
     * The first report carries the raw content, word and type. Its response may trigger a second
     * report, described below.
     */
    fun sendViolationInfo(content: String, word: String, type: String) {
        launchOnlyResultBody({
            val dataEnties = HashMap<String, Any>()
            dataEnties["content"] = content
            dataEnties["word"] = word
            dataEnties["type"] = type
            RetrofitUtils.getService(ChatService::class.java)
                .sendViolationInfo(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(dataEnties))
                )
        }, {
            sendViolationInfoResult.value = it
            // The follow-up report is sent only when SpUser status is above zero.
            if (SpUser.getStatus() > 0) {
                // tag stays empty for any type outside the four listed, and is then sent as
                // question.
                var tag = ""
                if (TextUtils.equals(type, "imgText"))
                        tag = "图文解析"
                else if(TextUtils.equals(type, "gptImg"))
                        tag = "图片生成"
                else if(TextUtils.equals(type, "chatText"))
                    tag = "文本生成"
                else if(TextUtils.equals(type, "imgChat"))
                    tag = "AI对话"
                // An empty answer becomes ",", so the follow-up never sends empty content.
                val answer = if (TextUtils.isEmpty(it.answer)) "," else it.answer
                sendReturnViolationInfo(answer, word, tag)
            }
        }, { sendViolationInfoResult.value = null }, {}, false)
    }

    /**
     * 上报违规内容
     */
    fun sendReturnViolationInfo(content: String, word: String, question: String) {
        launchNoResultBody({
            val dataEnties = HashMap<String, Any>()
            dataEnties["content"] = content
            dataEnties["word"] = word
            dataEnties["question"] = question
            RetrofitUtils.getService(ChatService::class.java)
                .sendReturnViolationInfo(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(dataEnties))
                )
        }, {}, {}, {}, false)
    }

    /**
     * 开始回答
     */
    val sendStreamStartResult = MutableLiveData<StreamTextBean>()

    /**
     * 回答消息
     */
    val sendStreamMsgResult = MutableLiveData<StreamTextBean>()

    /**
     * Posted true each time a queued phrase has been fully typed out.
     */
    val sendStreamMiddleResult = MutableLiveData<Boolean>()

    /**
     * 回答完成
     */
    val sendStreamFinalResult = MutableLiveData<StreamTextBean>()

    /**
     * Every var below is local to one call and shared by the listener and the typing thread
     * through their closures.
     */
    fun sendAiCreate(content: String, id: Int) {
        try {
            // isStop marks the end of the stream. isStart marks that the first event arrived and
            // the typing thread exists. stopAll aborts typing after a server error or a sensitive
            // hit.
            var isStop = false
            var isStart = false
            var stopAll = false
            // msg and msgCode hold the error or matched words. assist holds the text typed so far
            // or the replacement notice. tmpStr holds fragments still waiting to be checked.
            var msg = ""
            var msgCode = 0
            var assist = ""
            var tmpStr = ""
            var sensitive = false
            //参数对象
            val dataEnties = HashMap<String, Any>()
            dataEnties["content"] = content
            dataEnties["id"] = id
            // The encrypted map is serialised a second time by Gson to form the JSON body.
            val requestBody = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                Gson().toJson(
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(dataEnties))
                )
            )
            //请求头
            val request =
                Request.Builder()
                    .url(HttpConstant.BASE_URL_STREAM + "chat/stream/aiCreateHasId")
                    .header("Accept", "text/event-stream")
                    .addHeader("token", SpUser.getToken())
                    .post(requestBody).build()

            // The listener appends to this list while the typing thread reads and removes from it.
            // A copy-on-write list lets both threads touch it without external locking.
            val strList: MutableList<String?> = CopyOnWriteArrayList()
            // Used only for the final result after an abort. The normal end reuses the first
            // event's bean instead.
            val endStreamTextBean = StreamTextBean()
            // Each call builds a fresh client. The two-minute read timeout allows long gaps
            // between events.
            val factory = EventSources.createFactory(
                OkHttpClient.Builder().connectTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES).writeTimeout(2, TimeUnit.MINUTES)
                    .addInterceptor(DnsInterceptor()).build()
            )
            // onClosed and onFailure set isStop. The typing thread finishes on its own after
            // draining the queue; a failure before any event, with no thread to report it, posts a
            // null final result itself.
            factory.newEventSource(request, object : EventSourceListener() {
                override fun onClosed(eventSource: EventSource) {
                    //关闭
                    isStop = true
                }

                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String
                ) {
                    super.onEvent(eventSource, id, type, data)
                    //返回
                    KLog.e("Error - onEvent:$data")
                    // Each event's data is one StreamTextBean in JSON.
                    val responseBody = Gson().fromJson(data, StreamTextBean::class.java)
                    // Start events are posted to observers and skip the checking block further
                    // down.
                    if (responseBody.start) {
                        sendStreamStartResult.postValue(responseBody)
                    }
                    // The first event of any kind starts the typing thread. That thread reuses
                    // this first responseBody for every message post, so observers keep receiving
                    // the same object with a longer message.
                    if (!isStart) {
                        isStart = true

                        // Quota is refreshed only for status 1 with a positive assist limit.
                        if (SpUser.getStatus() == 1 && SpUser.getAssistLimit() > 0)
                            getLimitCount()

                        // 把已通过检测的文本逐字推送出去
                        thread {
                            var i = 0
                            // The counter only bounds the loop. Each pass with an empty queue
                            // sleeps 100 ms.
                            while (i < 100000000) {
                                i++
                                if (stopAll) {
                                    endStreamTextBean.isSensitive = sensitive
                                    endStreamTextBean.resultCode = msgCode
                                    endStreamTextBean.resultMsg = msg
                                    endStreamTextBean.message = assist
                                    sendStreamFinalResult.postValue(endStreamTextBean)
                                    break
                                }
                                if (strList.size > 0) {
                                    // Empty entries are not typed but are still removed. This
                                    // happens when the end event arrives while tmpStr is empty.
                                    if (strList[0] != ""){
                                        for (aChar in strList[0]!!.toCharArray()) {
                                            if (stopAll) {
                                                endStreamTextBean.isSensitive = sensitive
                                                endStreamTextBean.resultCode = msgCode
                                                endStreamTextBean.resultMsg = msg
                                                endStreamTextBean.message = assist
                                                sendStreamFinalResult.postValue(endStreamTextBean)
                                                return@thread
                                            }
                                            // Typing costs 50 ms per character, so a 10-character
                                            // phrase takes about 500 ms.
                                            Thread.sleep(50)
                                            assist += aChar
                                            // assist grows cumulatively, so each post carries the
                                            // whole answer so far, not just the new character.
                                            responseBody.message = assist
                                            responseBody.isSensitive = sensitive
                                            sendStreamMsgResult.postValue(responseBody)
                                        }
                                    }
                                    strList.removeAt(0)
                                    sendStreamMiddleResult.postValue(true)
                                    continue
                                } else {
                                    // isStop is honoured only once the queue is empty, so the
                                    // final result holds all the typed text.
                                    if (isStop) {
                                        responseBody.isSensitive = sensitive
                                        responseBody.message = assist
                                        sendStreamFinalResult.postValue(responseBody)
                                        break
                                    }
                                    Thread.sleep(100)
                                }
                            }
                        }
                    }
                    if (!stopAll && !responseBody.start) {
                        // A non-empty resultMsg is treated as a server error. Its text becomes
                        // assist so the final result shows it.
                        if (!TextUtils.isEmpty(responseBody.resultMsg)) {
                            msg = responseBody.resultMsg
                            msgCode = responseBody.resultCode
                            assist = responseBody.resultMsg
                            stopAll = true
                        }
                        else {
                            // Fragments build up in tmpStr until one that WordUtil.isChineseSymbol
                            // accepts, or the end event, arrives. The whole phrase is then
                            // checked. For example, "你好" is held, and "，" then gives s = "你好，".
                            if (WordUtil.isChineseSymbol(responseBody.message) || responseBody.end) {
                                // Trimming and lowercasing affect only the check. The queued text
                                // keeps its original form.
                                val s = (tmpStr + responseBody.message).trim().lowercase(Locale.ROOT)
                                val bean = SensitiveWordUtil.contains(s)
                                if (bean.isFlag) {
                                    // The level chooses which getter collects the matched words
                                    // from the traditional-to-simplified text. A level outside 1
                                    // to 4 leaves msg unchanged.
                                    when (bean.level) {
                                        "1" -> {
                                            msg = StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel1(
                                                    WordsTypeUtil.changeT_S(s)))
                                        }
                                        "2" -> {
                                            msg = StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel2(
                                                    WordsTypeUtil.changeT_S(s)))
                                        }
                                        "3" -> {
                                            msg = StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel3(
                                                    WordsTypeUtil.changeT_S(s)))
                                        }
                                        "4" -> {
                                            msg = StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel4(
                                                    WordsTypeUtil.changeT_S(s)))
                                        }
                                    }
                                    // The notice replaces the answer. The typing thread posts it
                                    // as the final message once it sees stopAll.
                                    assist = "抱歉，创作的内容可能包含敏感词汇，请您重新表述或点击\"去反馈\"按钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"
                                    sensitive = true
                                    // Reports the untrimmed phrase, the matched words and the
                                    // user's prompt, without waiting for a result.
                                    sendReturnViolationInfo(tmpStr + responseBody.message, msg, content)
                                    stopAll = true
                                } else if (responseBody.end) {
                                    // On the end event, only tmpStr is queued. The end event's own
                                    // message takes part in the check but is not typed out.
                                    strList.add(tmpStr)
                                } else {
                                    strList.add(tmpStr + responseBody.message)
                                }
                                // Cleared after every check, so each phrase is checked once.
                                tmpStr = ""
                            } else {
                                tmpStr += responseBody.message
                            }
                        }
                    }
                    // Set only after the last phrase is queued, so the typing thread cannot find
                    // the queue empty and post the final result without it.
                    if (responseBody.end) {
                        isStop = true
                    }
                }

                // Sets isStop like onClosed. Once the typing thread exists, it delivers the final
                // result after draining the queue.
                override fun onFailure(
                    eventSource: EventSource,
                    t: Throwable?,
                    response: Response?
                ) {
                    //失败
                    isStop = true
                    // Before any event there is no typing thread: a null final result shows the error
                    if (!isStart) {
                        sendStreamFinalResult.postValue(null)
                    }
                }
            })
        } catch (e: Exception) {
            // Catches only errors raised while building and starting the request. Listener
            // callbacks run later on OkHttp's threads.
            e.printStackTrace()
        }
    }

    val streamSensitiveCheckResult = MutableLiveData<Boolean>()

    /**
     * Posts true when the server accepts the content and false on any failure.
     */
    fun streamSensitiveCheck(content: String) {
        launchNoResultBody({
            val dataEnties = HashMap<String, Any>()
            dataEnties["content"] = content
            RetrofitUtils.getService(ChatService::class.java)
                .verifyWord(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(dataEnties))
                )
        }, { streamSensitiveCheckResult.value = true }, { streamSensitiveCheckResult.value = false }, {}, false)
    }

    /**
     * 限制次数
     */
    val getLimitCountResult = MutableLiveData<CountLimitBean>()

    /**
     * The five limits are saved to SpUser before LimitCountEvent is posted, so event handlers read
     * the new values.
     */
    fun getLimitCount() {
        launchOnlyResultBody({
            RetrofitUtils.getService(ChatService::class.java).getLimitCount(SpUser.getToken())
        }, {
            SpUser.setCountLimit(it.countLimit)
            SpUser.setToolLimit(it.toolLimit)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setAssistLimit(it.assistLimit)
            SpUser.setDrawLimit(it.drawLimit)
            EventBusHelper.post(LimitCountEvent())
            getLimitCountResult.value = it
        }, { getLimitCountResult.value = null }, {}, false)
    }

    /**添加文字创作收藏*/
    val addMsgCollectionResult = MutableLiveData<Boolean>()

    /**
     * type is always 3 for text-creation favourites.
     */
    fun addMsgCollection(title: String, question: String, answer: String) {
        launchNoResultBody({
            val dataEnties = HashMap<String, Any>()
            dataEnties["title"] = title
            dataEnties["question"] = question
            dataEnties["answer"] = answer
            dataEnties["type"] = 3
            RetrofitUtils.getService(ChatService::class.java)
                .addMsgCollection(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(dataEnties))
                )
        }, { addMsgCollectionResult.value = true }, {
            // On failure, the server's error text is shown as a toast before false is posted.
            ToastUtil.show(it.errMsg)
            addMsgCollectionResult.value = false
        }, {}, false)
    }
}
