/*
 * Collects the user's reason for disliking an answer and posts it, together with the question and
 * answer, to the feedback endpoint. The dialog's confirm action passes the typed reason to the
 * listener.
 */
package com.sw.chatgpt.core.feedback.dialog

import com.google.gson.Gson
import com.silas.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.feedback.FeedbackService
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.dialog.BaseInputDialog
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.interface_.SingleParameterListener

/**
 * Rates an answer as unsatisfying, with the user's reason; the listener gets the reason once
 * the server has it.
 */
class ChatAnswerFeedbackDialog(private val bean: ChatAIInfoBean) :
    BaseInputDialog("回答反馈", "这条回答哪里不满意？", "提交", "请输入您的意见") {

    override suspend fun submit(text: String): Boolean {
        // Empty input shows a toast and returns false before any request is made.
        if (text.isEmpty()) {
            ToastUtil.show("请输入您的意见")
            return false
        }
        // The question and the answer both come from the rated bean, and the user's text goes
        // under "feedback". The map is serialized to JSON and encrypted before sending.
        val map = hashMapOf<String, Any>("type" to 3, "content" to bean.question, "answer" to bean.content, "feedback" to text)
        val result = RetrofitUtils.getService(FeedbackService::class.java)
            .submitReturnFeedback(SpUser.token, CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        ToastUtil.show(if (result.code == 1) "感谢您的反馈" else result.message)
        // Success means a result code of 1. The same check picks the thank-you toast or the
        // server's message.
        return result.code == 1
    }

    fun setListener(listener: SingleParameterListener<String>): ChatAnswerFeedbackDialog {
        // The listener reads the dialog's text at the time confirm runs, not when setListener is
        // called. The method returns the dialog so the calls can be chained.
        confirmAction = { listener.onConfirm(text) }
        return this
    }
}
