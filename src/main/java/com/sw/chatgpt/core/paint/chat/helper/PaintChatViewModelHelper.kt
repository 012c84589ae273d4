/*
 * Observes the chat ViewModel's LiveData for the activity's lifetime. It appends or replaces rows
 * in the adapter and scrolls to the newest one.
 */
package com.sw.chatgpt.core.paint.chat.helper

import com.sw.chatgpt.core.paint.chat.PaintChatActivity
import com.sw.chatgpt.core.paint.chat.adapter.PaintChatAdapter
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean

/**
 * 画家助手页面的结果：新增的对话加到列表，发出的描述开始轮询作画结果
 */
class PaintChatViewModelHelper(
    private val activity: PaintChatActivity,
    private val adapter: PaintChatAdapter,
    id: Int,
    portrait: PortraitItemBean
) {
    init {
        val vm = activity.viewModel
        vm.addUserAutoInfoResult.observe(activity) {
            adapter.addData(it)
            scrollBottom()
        }
        vm.addAiAutoInfoResult.observe(activity) {
            adapter.addData(it)
            scrollBottom()
        }
        vm.allChatAIInfoResult.observe(activity) {
            adapter.setNewInstance(it)
            scrollBottom()
        }
        vm.sendPaintResult.observe(activity) {
            adapter.addData(it.first)
            adapter.addData(it.second)
            scrollBottom()
            // Marks the painter row as the one being drawn and blocks further sends through
            // isAnswerLoading; the timer is started only if the activity has one.
            activity.paintChatAIInfoBean = it.second
            activity.isAnswerLoading = true
            activity.timer?.start()
        }
    }

    fun scrollBottom() {
        // Guards against scrolling to position -1 on an empty list.
        if (adapter.itemCount > 0) {
            activity.binding.chatMain.rvChatList.scrollToPosition(adapter.itemCount - 1)
        }
    }
}
