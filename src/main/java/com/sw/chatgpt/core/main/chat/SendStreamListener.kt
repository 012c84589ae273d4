/*
 * Handles the server-sent events of one streamed chat answer. Each event is parsed from JSON into
 * a StreamTextBean. The first event starts an OnEventTask worker and may refresh the usage limit.
 * Later text chunks are buffered in tmpStr until a punctuation mark or the end flag, and then
 * checked for sensitive words. State is shared with the caller and the worker through Ref holders
 * and strArray: clean segments go into strArray, while a server error or a sensitive hit writes
 * answer and resultCode and sets stopAll, after which later events are ignored.
 */
package com.sw.chatgpt.core.main.chat

import android.text.TextUtils
import com.google.gson.Gson
import com.silas.log.KLog
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.StringUtil
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.core.main.chat.adapter.ChatAdapter
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * The Ref holders are mutable boxes owned by the caller, so every write here is seen by whoever
 * holds the same instance; stopAll, resultCode, answer, strArray and isStop are also handed to the
 * worker.
 */
class SendStreamListener(
    private val isStart: Ref.BooleanRef,
    private val viewModel: ChatViewModel,
    private val stopAll: Ref.BooleanRef,
    private val adapter: ChatAdapter,
    private val streamStart: Ref.BooleanRef,
    private val answer: Ref.ObjectRef<String>,
    private val resultCode: Ref.IntRef,
    private val tmpStr: Ref.ObjectRef<String>,
    private val strArray: MutableList<String>,
    private val isStop: Ref.BooleanRef
) : EventSourceListener() {
    override fun onEvent(
        eventSource: EventSource, id: String?, type: String?, data: String
    ) {
        super.onEvent(eventSource, id, type, data)


        KLog.e("Event - onEvent:${data}")

        // Nothing in this method catches a parse error, so a data string that is not valid JSON
        // for StreamTextBean makes Gson throw.
        val streamTextBean = Gson().fromJson(
            data,
            StreamTextBean::class.java
        )

        // This runs before the stopAll check, so a start event still posts the loading event after
        // the answer has been stopped.
        if (streamTextBean.start) {
            // 通知开始执行回答动画
            EventBusHelper.post(
                AnswerLoadingEvent(
                    1, true
                )
            )
        }


        // Only the event that finds isStart false does this setup, so exactly one worker is
        // started per shared isStart, and it gets the bean of that first event.
        if (!isStart.element) {
            isStart.element = true
            // The limit count is refreshed only when status is 1 and countLimit is positive.
            if (SpUser.status == 1 && SpUser.countLimit > 0) {
                viewModel.getLimitCount()
            }

            thread(block = OnEventTask(
                stopAll, resultCode, adapter, answer, viewModel, strArray, streamTextBean, isStop
            ))

        }

        // Once stopAll is set by a server error, a sensitive hit or onFailure, later events are
        // only logged and parsed.
        if (stopAll.element) {
            return
        }


        // Every write to adapter.data targets the last item, which is the answer being streamed,
        // so the list must not be empty.
        if (streamTextBean.start) {
            // copy当前消息ID
            adapter.data[adapter.data.size - 1].chatId = streamTextBean.message
        } else {
            // 首次返回消息时通知
            if (!streamStart.element) {
                // streamStart makes this a one-time signal, sent on the first event without the
                // start flag.
                viewModel.sendStreamMsgStartResult.postValue(true)
                streamStart.element = true
            }

            // 处理填充data数据

            adapter.data[adapter.data.size - 1].thinking = false

            // A non-empty resultMsg from the server ends the answer with that message and code,
            // and nothing is checked or buffered.
            if (!TextUtils.isEmpty(streamTextBean.resultMsg)) {
                answer.element = streamTextBean.resultMsg
                resultCode.element = streamTextBean.resultCode
                stopAll.element = true
                return
            }


            // 对答案文本，每拿到数据时，进行检测
            if (!WordUtil.isChineseSymbol(streamTextBean.message) && !streamTextBean.end) {
                // 如果不是标点符号且未结束，则累加到当前临时字符串tmpStr
                tmpStr.element += streamTextBean.message
            } else {
                // 如果是标点符号，检查之前的字符+该标点符号，是有重复的敏感词（要么重词，要么与之前的组词）
                val checkWord =
                    "${tmpStr.element}${streamTextBean.message}".trim().lowercase()
                // checkWord is built from the buffered text plus the punctuation or final chunk,
                // then trimmed and lowercased; for example, tmpStr "Abc " and message "，" give
                // "abc，".
                var bean = SensitiveWordUtil.contains(checkWord)
                if (bean.isFlag) { // 如果含有敏感词
                    adapter.data[adapter.data.size - 1].sensitive = bean.isFlag
                    // Levels "1" and "3" replace the answer with a fixed notice and levels "1" and
                    // "2" differ in how the answer text is chosen. Any other level marks the item
                    // sensitive but neither stops the stream nor clears tmpStr, so the next check
                    // covers the same text again.
                    when (bean.level) {
                        "1" -> {
                            adapter.data[adapter.data.size - 1].sensitiveType = 1
                            // Unlike checkWord, subWord is lowercased but not trimmed.
                            val subWord =
                                "${tmpStr.element}${streamTextBean.message}".lowercase()
                            val wordList = SensitiveWordUtil.getSensitiveWordLevel1(subWord)
                            var wordStr = StringUtil.set2String(wordList)


                            // 记录敏感词，并上报
                            adapter.data[adapter.data.size - 1].sensitiveWord = wordStr

                            // The report sends the text in its original case, the matched words
                            // joined by StringUtil and the question of the current item.
                            viewModel.sendReturnViolationInfo(
                                "${tmpStr.element}${streamTextBean.message}",
                                wordStr,
                                adapter.data[adapter.data.size - 1].question
                            )

                            answer.element = "抱歉，您输入内容的回复可能包含敏感词汇，请您重新表述或点击右下角\"去反馈\"按钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"
                            // resultCode -2 marks an answer stopped for sensitive content.
                            resultCode.element = -2
                            stopAll.element = true
                        }
                        "2" -> {
                            adapter.data[adapter.data.size - 1].sensitiveType = 2
                            val subWord =
                                "${tmpStr.element}${streamTextBean.message}".lowercase()
                            val wordList = SensitiveWordUtil.getSensitiveWordLevel2(subWord)
                            // The answer becomes the wordTypeMap entry of the last word iterated,
                            // and the cast requires every matched word to have an entry in the
                            // map.
                            for (word in wordList) {
                                answer.element = SensitiveWordUtil.wordTypeMap[word] as String
                            }
                            var wordStr = StringUtil.set2String(wordList)

                            // 记录敏感词，并上报

                            adapter.data[adapter.data.size - 1].sensitiveWord = wordStr

                            viewModel.sendReturnViolationInfo(
                                "${tmpStr.element}${streamTextBean.message}",
                                wordStr,
                                adapter.data[adapter.data.size - 1].question
                            )

                            resultCode.element = -2
                            stopAll.element = true
                        }
                        "3" -> {
                            // Level 3 follows the level 1 path and uses the level 3 word lookup.
                            adapter.data[adapter.data.size - 1].sensitiveType = 3
                            val subWord =
                                "${tmpStr.element}${streamTextBean.message}".lowercase()
                            val wordList = SensitiveWordUtil.getSensitiveWordLevel3(subWord)
                            var wordStr = StringUtil.set2String(wordList)

                            // 记录敏感词，并上报
                            adapter.data[adapter.data.size - 1].sensitiveWord = wordStr

                            viewModel.sendReturnViolationInfo(
                                "${tmpStr.element}${streamTextBean.message}",
                                wordStr,
                                adapter.data[adapter.data.size - 1].question
                            )
                            answer.element = "抱歉，您输入内容的回复可能包含敏感词汇，请您重新表述或点击右下角\"去反馈\"按钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"
                            resultCode.element = -2
                            stopAll.element = true
                        }
                        else -> {

                        }
                    }

                } else {
                    // A clean segment is kept and the buffer is reset, so each check covers only
                    // the text since the previous punctuation mark.
                    strArray.add("${tmpStr.element}${streamTextBean.message}")
                    tmpStr.element = ""
                }
            }
        }

    }

    override fun onClosed(eventSource: EventSource) {
        super.onClosed(eventSource)

        KLog.e("Close - onClosed:")

        // isStop tells the worker that the stream has ended normally.
        isStop.element = true
        adapter.data[adapter.data.size - 1].thinking = false
    }

    override fun onFailure(
        eventSource: EventSource,
        t: Throwable?,
        response: Response?
    ) {
        super.onFailure(eventSource, t, response)

        KLog.e("Error - Failure:${t?.message}")

        // A failure always posts resultCode -4, whatever the throwable or response, after the
        // loading animation is switched off; a started worker stops and posts the same -4.
        resultCode.element = -4
        stopAll.element = true
        // This bean carries the -4 code and the fixed message to observers of the final result.
        val temp = StreamTextBean().apply {
            resultMsg = "不第三方校验"
            resultCode = -4
        }
        EventBusHelper.post(
            AnswerLoadingEvent(
                1, false
            )
        )
        // LiveData postValue can be called from any thread, which lets this callback publish the
        // result off the main thread.
        viewModel.sendStreamMsgFinalResult.postValue(temp)
    }


}
