/*
 * Inflates the hot-question header, fills its list through getBeans and sets it as the chat
 * adapter's header. start is the cursor shared by every getBeans call, so the first fill and each
 * later page continue from one another. A tap on a question is refused with a toast while an
 * answer streams; otherwise it goes through ChatInfoCheckHelper.checkEdit.
 */
package com.sw.chatgpt.core.main.chat.helper

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.silas.toast.ToastUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.main.chat.adapter.ChatHeadAdapter
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean

/**
 * The hot-question header of the conversation: a few questions at a time ("换一换" shows the next
 * ones); a tap asks the question as if typed.
 */
class ChatHeadHelper(private val portraitItemBean: PortraitItemBean) {

    /**
     * Index in the hot list where the next page begins; getBeans keeps it below list.size.
     */
    private var start = 0

    fun initHotQuestionHeadView(fragment: ChatFragment, list: MutableList<HotWordBean.Item>) {
        val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.layout_chat_head, null)
        val adapter = ChatHeadAdapter()
        val rv = view.findViewById<RecyclerView>(R.id.rv_hot_question)!!
        rv.layoutManager = LinearLayoutManager(fragment.requireContext())
        rv.adapter = adapter
        // The first page already moves start on, so the next page begins at index PAGE (wrapped).
        adapter.setNewInstance(getBeans(list))
        adapter.setOnItemClickListener { _, _, position ->
            if (fragment.isStreamLoading) {
                ToastUtil.show("AI正在回答中，请稍后再提问哦")
            } else {
                // The question's word fills both arguments of checkEdit, as typed text does in
                // ToolChatListenerHelper.
                ChatInfoCheckHelper(fragment, portraitItemBean).checkEdit(adapter.data[position].word, adapter.data[position].word)
            }
        }
        // The click listener gets this helper and the full list, so it can page through the shared
        // start.
        view.findViewById<View>(R.id.tv_change)!!.setOnClickListener(HotQuestionHeadClickListener(adapter, this, list))
        fragment.adapter.setHeaderView(view)
    }

    /** The next PAGE questions, from the start again after the last. */
    fun getBeans(list: MutableList<HotWordBean.Item>): MutableList<HotWordBean.Item> {
        val beans = ArrayList<HotWordBean.Item>()
        // With fewer than PAGE items, each item appears once. For example, 5 items from start 3
        // give indices 3, 4 and 0, and start becomes (3 + 3) % 5 = 1.
        for (i in 0 until minOf(PAGE, list.size)) {
            beans.add(list[(start + i) % list.size])
        }
        // list must not be empty: Int % 0 throws ArithmeticException here, even though the loop
        // above runs zero times.
        start = (start + PAGE) % list.size
        return beans
    }

    companion object {
        private const val PAGE = 3
    }
}
