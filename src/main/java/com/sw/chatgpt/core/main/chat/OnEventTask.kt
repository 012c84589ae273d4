package com.sw.chatgpt.core.main.chat

import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.core.main.chat.adapter.ChatAdapter
import kotlin.jvm.internal.Ref

/**
 * The worker that types the streamed answer into the last row (SendStreamListener starts it on
 * the first event).
 */
internal class OnEventTask(
    private val stopAll: Ref.BooleanRef,
    private val resultCode: Ref.IntRef,
    private val adapter: ChatAdapter,
    private val answer: Ref.ObjectRef<String>,
    private val viewModel: ChatViewModel,
    private val strArray: MutableList<String>,
    private val bean: StreamTextBean,
    private val isStop: Ref.BooleanRef
) : () -> Unit {

    /**
     * Only forwards; every flag and counter lives in the shared Refs, so the listener and this
     * task see the same state.
     */
    override fun invoke() {
        viewModel.sendStreamMsgOnEvent(stopAll, resultCode, adapter, answer, strArray, bean, isStop)
    }
}
