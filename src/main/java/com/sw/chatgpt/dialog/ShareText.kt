package com.sw.chatgpt.dialog

import android.content.Context
import android.content.Intent

/** Hands the text to the system share sheet. */
fun shareText(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // The chooser is shown every time, even if the user has a default share app.
    context.startActivity(Intent.createChooser(intent, "分享到"))
}
