/*
 * Wires the painter chat screen's clicks once, at construction: the send button, the scan button
 * and taps on a finished picture. Sending needs a non-blank prompt and no drawing in progress; the
 * activity's isAnswerLoading flag marks a drawing in progress.
 */
package com.sw.chatgpt.core.paint.chat.helper

import android.view.View
import com.silas.toast.ToastUtil
import com.sw.chatgpt.core.main.chat.helper.scanText
import com.sw.chatgpt.core.paint.chat.PaintChatActivity
import com.sw.chatgpt.core.paint.chat.PhotoViewActivity
import com.sw.chatgpt.core.paint.chat.adapter.PaintChatAdapter
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.listener.OnFastClickListener

/**
 * 画家助手页面的点击：发送描述、拍照识字、点图看大图
 */
class PaintChatListenerHelper(
    private val activity: PaintChatActivity,
    private val adapter: PaintChatAdapter,
    private val id: Int,
    private val portrait: PortraitItemBean
) {
    init {
        val chatMain = activity.binding.chatMain
        chatMain.ivChatSend.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val content = chatMain.etChatInfo.text.toString().trim()
                // The text is trimmed first, so input made only of whitespace counts as empty.
                if (content.isEmpty()) {
                    ToastUtil.show("请输入画面描述")
                } else if (activity.isAnswerLoading) {
                    // 一次只画一张
                    ToastUtil.show("画家正在作画中，请稍候")
                } else {
                    // The field is cleared right after the request starts; the rows appear only
                    // when sendPaint succeeds.
                    activity.viewModel.sendPaint(activity, id, content)
                    chatMain.etChatInfo.setText("")
                }
            }
        })
        chatMain.ivChatScan.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                scanText(activity, activity.REQUEST_CODE_GENERAL_BASIC)
            }
        })
        adapter.setOnItemChildClickListener { _, _, position ->
            val bean = adapter.data[position]
            // A null portrait relation is passed on as an empty string; the tapped row's question
            // and imgUrl go to the viewer.
            PhotoViewActivity.start(activity, portrait.relation ?: "", bean.question, bean.imgUrl)
        }
    }
}
