package com.sw.chatgpt.dialog

import android.widget.EditText
import com.silas.toast.ToastUtil
import com.sw.chatgpt.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * An alert with a text field (dialog_input). Confirm hands the text to submit(), which asks the
 * server; the dialog closes and tells its listener only when submit() returns true.
 */
abstract class BaseInputDialog(title: String, content: String, confirmText: String, private val hint: String) :
    BaseAlertDialog(title, content, confirmText) {

    protected var text = ""

    override fun getLayout(): Int = R.layout.dialog_input

    override fun initView() {
        super.initView()
        requireView().findViewById<EditText>(R.id.et_content)!!.hint = hint
    }

    override fun onConfirmClick() {
        // The trimmed text is kept in a field for subclasses. Empty input is still passed to
        // submit.
        text = requireView().findViewById<EditText>(R.id.et_content)!!.text.toString().trim()
        MainScope().launch {
            // A thrown exception shows a toast and counts as not done. A plain false keeps the
            // dialog open without a toast.
            val done = try {
                submit(text)
            } catch (e: Exception) {
                ToastUtil.show("网络异常，请稍后重试")
                false
            }
            if (done) {
                dismissAllowingStateLoss()
                confirmAction?.invoke()
            }
        }
    }

    protected abstract suspend fun submit(text: String): Boolean
}
