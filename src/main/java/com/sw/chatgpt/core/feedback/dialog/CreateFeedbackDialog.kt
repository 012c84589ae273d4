/*
 * Sends an appeal for a created article that was held back for a sensitive word. The dialog shows
 * the word, HTML-escaped, and posts the article id, word, content and the user's explanation.
 */
package com.sw.chatgpt.core.feedback.dialog

import android.text.TextUtils
import com.google.gson.Gson
import com.silas.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.feedback.FeedbackService
import com.sw.chatgpt.dialog.BaseInputDialog
import com.sw.chatgpt.http.RetrofitUtils

/**
 * Appeal against a created article that was withheld as sensitive.
 */
class CreateFeedbackDialog(private val articleId: Int, private val word: String, private val content: String) :
    BaseInputDialog("误判反馈", "检测到的敏感词：" + TextUtils.htmlEncode(word), "提交", "请说明您的创作为何被误判") {

    override suspend fun submit(text: String): Boolean {
        // The map is serialized with Gson, encrypted, and sent with the user's token to
        // submitCreateFeedback.
        val map = hashMapOf<String, Any>("articleId" to articleId, "word" to word, "content" to content, "feedback" to text)
        val result = RetrofitUtils.getService(FeedbackService::class.java)
            .submitCreateFeedback(SpUser.token, CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        ToastUtil.show(if (result.code == 1) "提交成功，我们会尽快处理" else result.message)
        // Returns true only for result code 1. The toast shows either the confirmation text or the
        // server's message.
        return result.code == 1
    }
}
