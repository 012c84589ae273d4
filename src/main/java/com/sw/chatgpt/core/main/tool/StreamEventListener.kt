/*
 * Reads a server-sent event stream of answer text and types it into the last item of a chat
 * adapter at a steady pace. The caller passes Ref holders and a thread-safe queue, which the
 * stream callbacks and a worker thread both read and write. onEvent screens buffered text for
 * sensitive words and queues clean segments, and the worker drains the queue one character at a
 * time. onClosed or onFailure signal the end. When stopAll is set, the worker writes answer into
 * the item and posts the final result with resultCode.
 */
package com.sw.chatgpt.core.main.tool

import android.text.TextUtils
import com.google.gson.Gson
import com.silas.log.KLog
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.StringUtil
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * isStart must be false when a request begins, or no worker thread is started for it.
 */
class StreamEventListener(val isStart: Ref.BooleanRef, private val viewModel: ToolChatViewModel, private val adapter: ToolChatAdapter, private val answer: Ref.ObjectRef<String>, private val resultCode: Ref.IntRef, private val stopAll: Ref.BooleanRef, private val tmpStr: Ref.ObjectRef<String>, private val strArray: CopyOnWriteArrayList<String>, private val isStop: Ref.BooleanRef) : EventSourceListener() {

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        super.onEvent(eventSource, id, type, data)
        KLog.e("Event - onEvent:$data")
        // The bean parsed from the first event is the one the worker reposts for every typed
        // character.
        val textResult = Gson().fromJson(data, StreamTextBean::class.java)
        // Only the first event of a stream takes this branch, so one worker thread runs per
        // stream.
        if (!isStart.element) {
            EventBusHelper.post(AnswerLoadingEvent(4, true))
            isStart.element = true
            // The usage count is refreshed only when the status is 1 and the tool limit is above
            // zero.
            if (SpUser.getStatus() == 1 && SpUser.getToolLimit() > 0) {
                viewModel.getLimitCount()
            }
            // Worker that types out queued segments one character at a time
            thread {
                var count = 0
                // The counter only bounds the loop; with sleeps of 50 or 100 ms per pass, the loop
                // in practice ends on stopAll or isStop.
                while (count < 100000000) {
                    count++

                    if (stopAll.element) {
                        val bean = StreamTextBean()
                        bean.resultMsg = "不第三方校验"
                        bean.resultCode = resultCode.element
                        // Overwrites the partly typed text with answer, so a server message or a
                        // sensitive-word reply replaces what was shown.
                        adapter.data[adapter.data.size - 1].content = answer.element
                        viewModel.sendStreamMsgFinalResult.postValue(bean)
                        break
                    }

                    if (strArray.size > 0) {
                        // stopAll is checked before each character, so a stop interrupts a segment
                        // midway; a 3-character segment takes about 150 ms to type.
                        strArray[0].toCharArray().forEach {
                            if (stopAll.element) {
                                val bean = StreamTextBean()
                                bean.resultMsg = "不第三方校验"
                                bean.resultCode = resultCode.element
                                adapter.data[adapter.data.size - 1].content = answer.element
                                viewModel.sendStreamMsgFinalResult.postValue(bean)
                                return@thread
                            }
                            Thread.sleep(50)
                            adapter.data[adapter.data.size - 1].content += it
                            // The same first-event bean is posted every time; the new text travels
                            // through the adapter item, not the bean.
                            viewModel.sendStreamMsgResult.postValue(textResult)
                        }
                        // The head is removed only after it is fully typed, while onEvent keeps
                        // appending new segments behind it.
                        strArray.removeAt(0)
                    } else {
                        // isStop is checked only when the queue is empty, so every queued segment
                        // finishes typing before an empty bean is posted as the final result.
                        if (isStop.element) {
                            val bean = StreamTextBean()
                            viewModel.sendStreamMsgFinalResult.postValue(bean)
                            break
                        } else {
                            Thread.sleep(100)
                        }
                    }
                }
            }
        }
        // Once a result message or a sensitive hit has set stopAll, later events are dropped.
        if (stopAll.element) {
            return
        }
        // A start event carries the chat id in message rather than answer text.
        if (textResult.start) {
            adapter.data[adapter.data.size - 1].chatId = textResult.message
        } else {
            adapter.data[adapter.data.size - 1].thinking = false
            // A non-empty resultMsg from the server ends the answer: it becomes the text and code
            // that the worker writes out.
            if (!TextUtils.isEmpty(textResult.resultMsg)) {
                answer.element = textResult.resultMsg
                resultCode.element = textResult.resultCode
                stopAll.element = true
            } else {
                // Text is buffered until a punctuation mark or the end, then checked for sensitive words
                if (WordUtil.isChineseSymbol(textResult.message) || textResult.end) {
                    // The check runs on the trimmed, lowercased text, while the word lookups for
                    // each level below use the raw buffered text.
                    val levelBean = SensitiveWordUtil.contains("${tmpStr.element}${textResult.message}".trim().lowercase())
                    if (levelBean.isFlag) {
                        adapter.data[adapter.data.size - 1].sensitive = levelBean.isFlag
                        when (levelBean.level) {
                            "1" -> {
                                adapter.data[adapter.data.size - 1].sensitiveType = 1
                                val wordStr = StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel1("${tmpStr.element}${textResult.message}"))
                                adapter.data[adapter.data.size - 1].sensitiveWord = wordStr
                                // Sends the offending segment, the matched words and the item's
                                // question to the server.
                                viewModel.sendReturnViolationInfo("${tmpStr.element}${textResult.message}", wordStr, adapter.data[adapter.data.size - 1].question)
                                answer.element = "抱歉，您输入内容的回复可能包含敏感词汇，请您重新表述或点击右下角\"去反馈\"按钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"
                                // resultCode -2 marks a sensitive-word stop, and stopAll makes the
                                // worker replace the item content with the answer above.
                                resultCode.element = -2
                                stopAll.element = true
                            }

                            "2" -> {
                                adapter.data[adapter.data.size - 1].sensitiveType = 2
                                val list = SensitiveWordUtil.getSensitiveWordLevel2("${tmpStr.element}${textResult.message}")
                                list.forEach {
                                    // When several level-2 words match, answer ends up holding the
                                    // mapped text of the last word in the list.
                                    answer.element = SensitiveWordUtil.wordTypeMap[it]!!
                                }
                                val wordStr = StringUtil.set2String(list)
                                adapter.data[adapter.data.size - 1].sensitiveWord = wordStr
                                viewModel.sendReturnViolationInfo("${tmpStr.element}${textResult.message}", wordStr, adapter.data[adapter.data.size - 1].question)
                                resultCode.element = -2
                                stopAll.element = true
                            }

                            "3" -> {
                                adapter.data[adapter.data.size - 1].sensitiveType = 3
                                val wordStr = StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel3("${tmpStr.element}${textResult.message}"))
                                adapter.data[adapter.data.size - 1].sensitiveWord = wordStr
                                viewModel.sendReturnViolationInfo("${tmpStr.element}${textResult.message}", wordStr, adapter.data[adapter.data.size - 1].question)
                                answer.element = "抱歉，您输入内容的回复可能包含敏感词汇，请您重新表述或点击右下角\"去反馈\"按钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"
                                resultCode.element = -2
                                stopAll.element = true
                            }
                        }
                    } else {
                        // Example: with buffer "ab" and an event message that is a punctuation
                        // mark p, the segment "abp" is queued for typing and the buffer is reset
                        // to empty.
                        strArray.add("${tmpStr.element}${textResult.message}")
                        tmpStr.element = ""
                    }
                } else {
                    // Text without a closing mark waits here, neither shown nor checked, until a
                    // mark or the end event arrives.
                    tmpStr.element += textResult.message
                }
            }
        }
    }

    override fun onClosed(eventSource: EventSource) {
        super.onClosed(eventSource)
        KLog.e("Close - onClosed:")
        // Closing does not stop typing, because the worker finishes the queue before it reacts to
        // isStop.
        isStop.element = true
        adapter.data[adapter.data.size - 1].thinking = false
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        super.onFailure(eventSource, t, response)
        KLog.e("Error - Failure:" + t?.message)
        // Stops the worker thread, which then posts the same -4 result.
        resultCode.element = -4
        stopAll.element = true
        val bean = StreamTextBean()
        bean.resultMsg = "不第三方校验"
        bean.resultCode = -4
        // Loading event 4 is posted with false here, the counterpart of the true posted on the
        // first event.
        EventBusHelper.post(AnswerLoadingEvent(4, false))
        viewModel.sendStreamMsgFinalResult.postValue(bean)
    }

}
