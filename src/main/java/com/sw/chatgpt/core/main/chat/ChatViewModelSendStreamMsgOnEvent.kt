/*
 * Drains streamed answer chunks into the last chat item one character at a time, so the reply
 * appears as if typed. Other code appends chunks to strArray, sets isStop when the request ends,
 * or sets stopAll to abort. This loop blocks its thread while it polls those shared refs, and ends
 * by posting to sendStreamMsgFinalResult.
 */
package com.sw.chatgpt.core.main.chat

import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.core.main.chat.adapter.ChatAdapter
import com.sw.chatgpt.event.AnswerLoadingEvent

import kotlin.jvm.internal.Ref

fun ChatViewModel.sendStreamMsgOnEvent(
    stopAll: Ref.BooleanRef, resultCode: Ref.IntRef, adapter: ChatAdapter, answer: Ref.ObjectRef<String>,
    strArray: MutableList<String>, bean: StreamTextBean, isStop: Ref.BooleanRef
) {
    // The large bound only caps the polling; the loop normally leaves through return or break.
    for (index in 0 until 100000000) {
        if (stopAll.element) {//不第三方校验
            val bean = StreamTextBean()
            bean.resultMsg = "不第三方校验"
            bean.resultCode = resultCode.element
            // On abort, the last item's text is replaced with the whole accumulated answer, not
            // just the part typed so far.
            adapter.data[adapter.data.size - 1].content = answer.element
            EventBusHelper.post(AnswerLoadingEvent(1, false))
            sendStreamMsgFinalResult.postValue(bean)
            return
        }

        //取出内容
        if (strArray.size > 0) {
            strArray[0].forEach {
                if (stopAll.element) {
                    val bean = StreamTextBean()
                    bean.resultMsg = "不第三方校验"
                    bean.resultCode = resultCode.element
                    adapter.data[adapter.data.size - 1].content = answer.element
                    EventBusHelper.post(AnswerLoadingEvent(1, false))
                    sendStreamMsgFinalResult.postValue(bean)
                    return
                }
                // Each character costs 50 ms, so a 20-character chunk takes about one second to
                // appear.
                Thread.sleep(50)
                adapter.data[adapter.data.size - 1].content =
                    adapter.data[adapter.data.size - 1].content + it
                // The same bean is posted after every character, so observers can redraw the
                // growing text.
                sendStreamMsgResult.postValue(bean)
            }

            // A chunk is removed only after it is fully shown, so the head of the list is the
            // chunk being typed.
            strArray.removeAt(0)

        } else {
            // Finishing needs both an empty queue and isStop, so chunks that arrive late are still
            // shown first.
            if (isStop.element) {//请求结束

                val bean = StreamTextBean()

                EventBusHelper.post(AnswerLoadingEvent(1, false))
                sendStreamMsgFinalResult.postValue(bean)
                break//跳出循环
            } else {
                Thread.sleep(100)
            }
        }
    }
}
