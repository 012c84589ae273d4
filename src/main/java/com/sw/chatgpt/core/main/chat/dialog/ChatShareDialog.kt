/*
 * Shows one answer in the shared alert dialog and shares it, together with its question, as plain
 * text when the user confirms.
 */
package com.sw.chatgpt.core.main.chat.dialog

import android.text.TextUtils
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.dialog.shareText

/**
 * Shares one answer with its question as text.
 */
class ChatShareDialog(private val bean: ChatAIInfoBean) :
    BaseAlertDialog("分享", TextUtils.htmlEncode(bean.content), "分享") {

    override fun onConfirmClick() {
        // The shared text is not escaped: 问 and 答 start the two lines.
        shareText(requireContext(), "问：${bean.question}\n答：${bean.content}")
        super.onConfirmClick()
    }
}
