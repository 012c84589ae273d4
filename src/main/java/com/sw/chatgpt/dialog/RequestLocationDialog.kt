package com.sw.chatgpt.dialog

import android.view.View
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R

/**
 * 请求定位权限前的说明弹框
 */
class RequestLocationDialog : BaseDialogFragment() {

    /**
     * Null until setListener runs. Until then, clicks only dismiss the dialog.
     */
    private var listener: RequestLocationListener? = null

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 0.8f
    }

    override fun getLayout(): Int {
        return R.layout.dialog_request_location
    }

    override fun initView() {
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    /**
     * Both buttons dismiss before calling the listener. onConfirm and onCancel therefore run after
     * the dismiss request.
     */
    override fun initListener() {
        // The ?. calls skip wiring when the view or a button is absent.
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onConfirm()
        }
        view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onCancel()
        }
    }

    override fun initResponseListener() {
    }

    /**
     * Returns this so creation and wiring can chain in one expression.
     */
    fun setListener(listener: RequestLocationListener): RequestLocationDialog {
        this.listener = listener
        return this
    }

    interface RequestLocationListener {
        fun onConfirm()

        fun onCancel()
    }
}
