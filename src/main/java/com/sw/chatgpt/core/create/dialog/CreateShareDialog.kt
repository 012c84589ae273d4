package com.sw.chatgpt.core.create.dialog

import android.text.TextUtils
import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.dialog.shareText

/**
 * Shares a created article: its request and its text.
 */
class CreateShareDialog(private val title: String, private val content: String) :
    BaseAlertDialog("分享", TextUtils.htmlEncode(content), "分享") {

    /**
     * The dialog shows the HTML-escaped text, but the share sends the title and the raw content.
     */
    override fun onConfirmClick() {
        shareText(requireContext(), "$title\n$content")
        super.onConfirmClick()
    }
}
