package com.sw.chatgpt.dialog

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R

/**
 * A title, a message (HTML allowed), a confirm button and, unless cancelText is null, a cancel
 * button; both dismiss before telling the listener. Subclasses keep their own listener types.
 */
abstract class BaseAlertDialog(
    private val title: String,
    private val content: String,
    private val confirmText: String,
    private val cancelText: String? = "取消"
) : BaseDialogFragment() {

    protected var confirmAction: (() -> Unit)? = null
    protected var cancelAction: (() -> Unit)? = null

    /**
     * Subclasses may swap the layout, but any layout used must keep tv_title, tv_content,
     * tv_confirm and tv_cancel, or the !! lookups throw.
     */
    override fun getLayout(): Int = R.layout.dialog_alert

    override fun initView() {
        val v = requireView()
        v.findViewById<TextView>(R.id.tv_title)!!.text = title
        // Legacy mode lets content carry inline HTML such as colour tags.
        v.findViewById<TextView>(R.id.tv_content)!!.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        v.findViewById<TextView>(R.id.tv_confirm)!!.text = confirmText
        val cancel = v.findViewById<TextView>(R.id.tv_cancel)!!
        // A null cancelText hides the button. Its click listener is still set in initListener, but
        // a GONE view gets no clicks.
        if (cancelText == null) cancel.visibility = View.GONE else cancel.text = cancelText
    }

    override fun initListener() {
        requireView().findViewById<View>(R.id.tv_confirm)!!.setOnClickListener { onConfirmClick() }
        requireView().findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
            // Dismisses before running the action, in the same order as confirm.
            dismissAllowingStateLoss()
            cancelAction?.invoke()
        }
    }

    /** Dialogs that first ask the server override this. */
    protected open fun onConfirmClick() {
        dismissAllowingStateLoss()
        confirmAction?.invoke()
    }
}
