/*
 * Reads a streamed AI reply as server-sent events, checks the text phrase by phrase against a
 * sensitive-word filter, and plays clean phrases back one character at a time on a background
 * thread. The Ref holders passed to the constructor are state shared between the event callbacks
 * and that thread. onEvent queues clean phrases in strArray and sets flags, while the thread
 * drains strArray, grows answer and posts progress to the view model. isStop lets the thread
 * finish once the queue is empty; stopAll makes it post the final result at once. Character
 * appends and answer replacements share a lock on answer.
 */
package com.sw.chatgpt.core.vest.tabone

import android.text.TextUtils
import com.google.gson.Gson
import com.silas.log.KLog
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.StringUtil
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.LevelBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.Locale
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class AiCreateEventListener(
    private val isStop: Ref.BooleanRef,
    private val viewModel: TabOneViewModel,
    private val isStart: Ref.BooleanRef,
    private val stopAll: Ref.BooleanRef,
    private val resultMsg: Ref.ObjectRef<String>,
    private val resultCode: Ref.IntRef,
    private val answer: Ref.ObjectRef<String>,
    private val tmpStr: Ref.ObjectRef<String>,
    private val sensitive: Ref.BooleanRef,
    private val content: String,
    private val strArray: MutableList<String>,
    private val endStreamTextBean: StreamTextBean
) : EventSourceListener() {

    override fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String
    ) {
        super.onEvent(eventSource, id, type, data)
        KLog.e("Error - onEvent:$data")
        //结束
        val bean: StreamTextBean = Gson().fromJson(data, StreamTextBean::class.java)
        // The end event still has its own text processed below; isStop only lets the player thread
        // exit after the queue is empty.
        if (bean.end) {
            isStop.element = true
        }
        //开始
        if (bean.start) {
            // Start events go to the view model and are skipped by the filtering branch below,
            // which requires !bean.start.
            viewModel.sendStreamStartResult.postValue(bean)
        }
        //第一次启动打印机线程
        if (!isStart.element) {
            // Whatever the first event is, it launches the single player thread, and isStart stays
            // true so later events never start another.
            isStart.element = true
            // The limit count is refreshed only when SpUser.status is 1 and assistLimit is
            // positive.
            if (SpUser.status == 1 && SpUser.assistLimit > 0) {
                viewModel.getLimitCount()
            }
            // The thread keeps the first event's bean and reuses that object for every progress
            // post and for the normal final post.
            thread {
                // Each pass either plays one whole queued phrase or, when nothing is queued,
                // sleeps 100 ms; the loop is normally left through a break or return.
                for (a in 0 until 100000000) {
                    //词义停止返回
                    if (stopAll.element) {
                        // On stopAll the final post uses endStreamTextBean, carrying the
                        // replacement answer, the server code and message, and the sensitive flag.
                        endStreamTextBean.sensitive = sensitive.element
                        endStreamTextBean.resultCode = resultCode.element
                        endStreamTextBean.resultMsg = resultMsg.element
                        endStreamTextBean.message = answer.element
                        viewModel.sendStreamFinalResult.postValue(endStreamTextBean)
                        break
                    }
                    //返回数据
                    if (strArray.size > 0) {
                        // Characters are posted 50 ms apart, so a queued phrase of four characters
                        // takes about 200 ms.
                        for (ch in strArray[0].toCharArray()) {
                            //词义停止返回
                            if (stopAll.element) {
                                endStreamTextBean.sensitive = sensitive.element
                                endStreamTextBean.resultCode = resultCode.element
                                endStreamTextBean.resultMsg = resultMsg.element
                                endStreamTextBean.message = answer.element
                                viewModel.sendStreamFinalResult.postValue(endStreamTextBean)
                                return@thread
                            }

                            Thread.sleep(50)
                            // Under the same lock as the replacement below, so a warning or server
                            // message set meanwhile is neither appended to nor overwritten.
                            synchronized(answer) {
                                if (!stopAll.element) {
                                    // The same bean object is changed and posted each time, and
                                    // LiveData.postValue may deliver only the latest value.
                                    answer.element += ch
                                    //未违规返回
                                    bean.message = answer.element
                                    bean.sensitive = sensitive.element
                                    viewModel.sendStreamMsgResult.postValue(bean)
                                }
                            }
                        }
                        // A phrase is removed only after all its characters are played; onEvent
                        // only appends at the end.
                        strArray.removeAt(0)
                        //一个词比较完
                        viewModel.sendStreamMiddleResult.postValue(true)
                    } else {
                        //词语列表没有数据，已经结束，直接结束线程
                        if (isStop.element) {
                            // The stream has ended and the queue is empty, so the accumulated
                            // answer is posted as final.
                            bean.sensitive = sensitive.element
                            bean.message = answer.element
                            viewModel.sendStreamFinalResult.postValue(bean)
                            break
                        }
                        //否则休息这会再遍历
                        Thread.sleep(100)
                    }
                }
            }
        }
        //后续每次访问
        if (!stopAll.element && !bean.start) {
            //有返回code的先优化返回结果
            if (!TextUtils.isEmpty(bean.resultMsg)) {
                // A non-empty server resultMsg becomes the visible answer, and stopAll makes the
                // thread post it as the final result.
                resultMsg.element = bean.resultMsg
                resultCode.element = bean.resultCode
                synchronized(answer) {
                    answer.element = bean.resultMsg
                    stopAll.element = true
                }
            } else {
                // Chunks collect in tmpStr until a chunk for which WordUtil.isChineseSymbol
                // returns true, or the end event, arrives; then the whole phrase is checked. For
                // chunks "Ab", "C" and then a matching chunk x, the checked word is
                // ("AbC"+x).trim().lowercase.
                if (!WordUtil.isChineseSymbol(bean.message) && !bean.end) {
                    tmpStr.element += bean.message
                } else {
                    // Locale.ROOT keeps the lowercasing the same on every device locale.
                    val word = (tmpStr.element + bean.message)
                        .trim().lowercase(Locale.ROOT)
                    val levelBean: LevelBean = SensitiveWordUtil.contains(word)
                    //有敏感词
                    if (levelBean.isFlag) {
                        // The level picks which lookup lists the matched words; the text first
                        // goes through WordsTypeUtil.changeT_S, and the result set is joined into
                        // resultMsg. Any other level leaves resultMsg unchanged.
                        val level: String = levelBean.level
                        when (level) {
                            "1" -> resultMsg.element = StringUtil.set2String(
                                SensitiveWordUtil.getSensitiveWordLevel1(
                                    WordsTypeUtil.changeT_S(
                                        (tmpStr.element + bean.message)
                                            .trim().lowercase(Locale.ROOT)
                                    )
                                )
                            )
                            "2" -> resultMsg.element = StringUtil.set2String(
                                SensitiveWordUtil.getSensitiveWordLevel2(
                                    WordsTypeUtil.changeT_S(
                                        (tmpStr.element + bean.message)
                                            .trim().lowercase(Locale.ROOT)
                                    )
                                )
                            )
                            "3" -> resultMsg.element = StringUtil.set2String(
                                SensitiveWordUtil.getSensitiveWordLevel3(
                                    WordsTypeUtil.changeT_S(
                                        (tmpStr.element + bean.message)
                                            .trim().lowercase(Locale.ROOT)
                                    )
                                )
                            )
                            "4" -> resultMsg.element = StringUtil.set2String(
                                SensitiveWordUtil.getSensitiveWordLevel4(
                                    WordsTypeUtil.changeT_S(
                                        (tmpStr.element + bean.message)
                                            .trim().lowercase(Locale.ROOT)
                                    )
                                )
                            )
                        }
                        synchronized(answer) {
                            // Under the lock the answer becomes the fixed notice and the phrase is
                            // flagged. The raw phrase, matched words and original question are
                            // reported, and only then does stopAll stop playback.
                            answer.element =
                                "抱歉，创作的内容可能包含敏感词汇，请您重新表述或点击\"去反馈\"按钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"
                            sensitive.element = true //违规内容标志
                            viewModel.sendReturnViolationInfo(
                                tmpStr.element + bean.message,
                                resultMsg.element,
                                content
                            )
                            stopAll.element = true
                        }
                    } else { //无敏感词
                        // On the end event only tmpStr is queued, without that event's own
                        // message.
                        if (bean.end) {
                            strArray.add(tmpStr.element)
                        } else {
                            strArray.add(tmpStr.element + bean.message)
                        }
                    }
                    // tmpStr is cleared after every checked phrase, whether it was queued or
                    // flagged.
                    tmpStr.element = ""
                }
            }
        }
    }

    override fun onClosed(eventSource: EventSource) {
        // Close and failure both just mark the stream ended; the thread then plays what is queued
        // and posts the final result.
        isStop.element = true
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        // The throwable and response are not inspected, so a failure ends the stream the same way
        // a close does.
        isStop.element = true
    }

}
