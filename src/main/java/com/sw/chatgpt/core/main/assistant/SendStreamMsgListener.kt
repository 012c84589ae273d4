/*
 * Receives a server-sent event stream of answer chunks and types the checked text into the
 * adapter's last chat item from a background thread. onEvent runs on the stream callback thread
 * and buffers chunks in tmpStr until a closing chunk arrives. It then checks the buffered text
 * with SensitiveWordUtil and either queues it in strArray or stores answer and resultCode and
 * raises stopAll. The typing thread, started by the first event, drains strArray character by
 * character and posts progress and a final result to the view model. The volatile stopAll and
 * isStop flags are the only signals between the two threads.
 */
package com.sw.chatgpt.core.main.assistant

import android.text.TextUtils
import com.google.gson.Gson
import com.silas.log.KLog
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.StringUtil
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.util.sensitive.LevelBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * The caller passes in all state: isStart says whether the typing thread has been started, answer
 * and resultCode are what the thread shows and posts once stopAll is raised, tmpStr holds text not
 * yet checked, and strArray is the queue of checked sentences. Every write goes to adapter.data's
 * last item, so the item being answered has to stay last until the stream ends.
 */
class SendStreamMsgListener constructor(
    private var isStart: Boolean,
    private val viewModel: AssistantChatViewModel,
    @Volatile private var stopAll: Boolean,
    private val adapter: AssistantChatAdapter,
    private var answer: String?,
    private var resultCode: Int,
    private var tmpStr: String,
    private val strArray: CopyOnWriteArrayList<String>,
    @Volatile private var isStop: Boolean
) : EventSourceListener() {

    override fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String
    ) {
        super.onEvent(eventSource, id, type, data)
        KLog.e("Event - onEvent:$data")
        // A start event carries the chat id in message rather than answer text; any other event
        // carries a chunk, an end mark or a server resultMsg.
        val bean = Gson().fromJson(data, StreamTextBean::class.java)
        if (bean.start){
            EventBusHelper.post(AnswerLoadingEvent(type = 2, loading = true))
        }
        // Only the first event starts the typing thread, whatever its kind, and it requests the
        // limit count only when the user status is 1 and the assist limit is positive.
        if (!isStart) {
            isStart = true
            EventBusHelper.post(AnswerLoadingEvent(type = 2, loading = true))
            if (SpUser.getStatus() == 1 && SpUser.getAssistLimit() > 0) {
                viewModel.getLimitCount()
            }
            // Types the queued text out character by character until the stream stops
            thread {
                // Each pass either stops, types the head of the queue, ends on isStop with an
                // empty queue, or waits 100 ms. stopAll is checked first, so a flagged or failed
                // stream wins over text that is still queued.
                for (i in 0 until 100000000) {
                    if (stopAll) {
                        val bean = StreamTextBean()
                        bean.resultMsg = "不第三方校验"
                        bean.resultCode = resultCode
                        // Whatever was typed is overwritten with answer, the value stored by
                        // onEvent before it raised stopAll, so no partial reply is left in the
                        // item after a stop.
                        adapter.data[adapter.data.size - 1].first.content = answer
                        EventBusHelper.post(AnswerLoadingEvent(type = 2, loading = false))
                        viewModel.sendStreamMsgFinalResult.postValue(bean)
                        break
                    }
                    if (strArray.isNotEmpty()) {
                        // stopAll is checked before each character, so a stop takes effect within
                        // about 50 ms, even mid-sentence; without a stop, a 20-character sentence
                        // takes about one second.
                        for (char in strArray[0]) {
                            if (stopAll) {
                                val bean = StreamTextBean()
                                bean.resultMsg = "不第三方校验"
                                bean.resultCode = resultCode
                                adapter.data[adapter.data.size - 1].first.content = answer
                                EventBusHelper.post(AnswerLoadingEvent(type = 2, loading = false))
                                viewModel.sendStreamMsgFinalResult.postValue(bean)
                                return@thread
                            }
                            Thread.sleep(50)
                            adapter.data[adapter.data.size - 1].first.content += char
                            // The posted value is the bean of the event that started the thread,
                            // not the current chunk.
                            viewModel.sendStreamMsgResult.postValue(bean)
                        }
                        // The head is removed only after it is fully typed, and continue skips the
                        // 100 ms wait so the next sentence starts at once.
                        strArray.removeAt(0)
                        continue
                    } else if (isStop) {
                        val bean = StreamTextBean()
                        EventBusHelper.post(AnswerLoadingEvent(type = 2, loading = false))
                        viewModel.sendStreamMsgFinalResult.postValue(bean)
                        break
                    }
                    Thread.sleep(100)
                }
            }
        }
        // Once stopAll is set, every later event is ignored, apart from the thread start above.
        if (!stopAll) {
            if (bean.start) {
                adapter.data[adapter.data.size - 1].first.chatId = bean.message
            } else {
                adapter.data[adapter.data.size - 1].first.thinking = false
                // A non-empty resultMsg ends the answer: the thread will replace the content with
                // it and post its resultCode.
                if (!TextUtils.isEmpty(bean.resultMsg)) {
                    answer = bean.resultMsg
                    resultCode = bean.resultCode
                    stopAll = true
                } else {
                    // Text is checked only when a chunk passes WordUtil.isChineseSymbol or the
                    // event is the end. Example: with tmpStr "Hi " and an end event whose message
                    // is "There", "hi there" is checked, and if it is not flagged, "Hi There" is
                    // queued and tmpStr is cleared.
                    if (WordUtil.isChineseSymbol(bean.message) || bean.end) {
                        val checkWord = (tmpStr + bean.message).trim().lowercase(Locale.ROOT)
                        val levelBean: LevelBean =
                            SensitiveWordUtil.contains(
                                checkWord
                            )
                        // The flag comes from the trimmed lowercase text, but the level lookups
                        // below get the raw text. A level other than 1, 2 or 3 marks the item
                        // sensitive but neither stops the stream nor queues or clears the text.
                        if (levelBean.isFlag) {
                            adapter.data[adapter.data.size - 1].first.sensitive = levelBean.isFlag
                            when (levelBean.level) {
                                "1" -> {
                                    adapter.data[adapter.data.size - 1].first.sensitiveType = 1
                                    val wordStr = StringUtil.set2String(
                                        SensitiveWordUtil.getSensitiveWordLevel1(
                                            tmpStr + bean.message
                                        )
                                    )
                                    adapter.data[adapter.data.size - 1].first.sensitiveWord = wordStr
                                    // The checked text, the words found and the item's question go
                                    // to the view model before the stream is stopped.
                                    viewModel.sendReturnViolationInfo(tmpStr + bean.message, wordStr, adapter.data[adapter.data.size - 1].first.question)
                                    answer =
                                        "抱歉，您输入内容的回复可能包含敏感词汇，请您重新表述或点击右下角\"去反馈\"按钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"
                                    // -2 marks a flagged answer in the final result; levels 1 and
                                    // 3 show this fixed notice in place of the reply.
                                    resultCode = -2
                                    stopAll = true
                                }
                                "2" -> {
                                    adapter.data[adapter.data.size - 1].first.sensitiveType = 2
                                    val sensitiveWordLevel2 = SensitiveWordUtil.getSensitiveWordLevel2(
                                        tmpStr + bean.message
                                    )
                                    for (w in sensitiveWordLevel2) {
                                        // answer ends up as the map entry of the last word
                                        // iterated; when no words are found, it keeps its earlier
                                        // value.
                                        answer = SensitiveWordUtil.wordTypeMap[w] as String
                                    }
                                    val wordStr = StringUtil.set2String(
                                        sensitiveWordLevel2
                                    )
                                    adapter.data[adapter.data.size - 1].first.sensitiveWord = wordStr
                                    viewModel.sendReturnViolationInfo(tmpStr + bean.message, wordStr, adapter.data[adapter.data.size - 1].first.question)
                                    resultCode = -2
                                    stopAll = true
                                }
                                "3" -> {
                                    adapter.data[adapter.data.size - 1].first.sensitiveType = 3
                                    val wordStr = StringUtil.set2String(
                                        SensitiveWordUtil.getSensitiveWordLevel3(
                                            tmpStr + bean.message
                                        )
                                    )
                                    adapter.data[adapter.data.size - 1].first.sensitiveWord = wordStr
                                    viewModel.sendReturnViolationInfo(tmpStr + bean.message, wordStr, adapter.data[adapter.data.size - 1].first.question)
                                    answer =
                                        "抱歉，您输入内容的回复可能包含敏感词汇，请您重新表述或点击右下角\"去反馈\"按钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"
                                    resultCode = -2
                                    stopAll = true
                                }
                            }
                        } else {
                            strArray.add("${tmpStr}${bean.message}")
                            tmpStr = ""
                        }
                    } else {
                        // A chunk that fails isChineseSymbol and is not the end is only buffered,
                        // and it is checked together with the next closing chunk.
                        tmpStr += bean.message
                    }
                }
            }
        }
    }

    override fun onClosed(eventSource: EventSource) {
        super.onClosed(eventSource)
        KLog.e("Close - onClosed:")
        // Only flags the end, so the typing thread keeps typing until strArray is empty.
        isStop = true
        // thinking is also cleared here for a stream that closes before any non-start event.
        adapter.data[adapter.data.size - 1].first.thinking = false
    }

    override fun onFailure(
        eventSource: EventSource,
        t: Throwable?,
        response: Response?
    ) {
        super.onFailure(eventSource, t, response)
        KLog.e("Error - Failure:${t?.message}")
        // Stops the typing thread, which then posts the same -4 result, and posts it here too for a
        // stream that failed before the thread started; the -4 result shows the network notice.
        resultCode = -4
        stopAll = true
        val bean = StreamTextBean()
        bean.resultMsg = "不第三方校验"
        bean.resultCode = -4
        EventBusHelper.post(AnswerLoadingEvent(type = 2, loading = false))
        viewModel.sendStreamMsgFinalResult.postValue(bean)
    }
}
