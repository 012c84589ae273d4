/*
 * Blocks the app behind an agree/decline choice. Because the dialog cannot be cancelled, the two
 * buttons are its only exits, and each dismisses before calling the listener.
 */
package com.sw.chatgpt.core.splash

import android.view.View
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener

/**
 * 用户协议与隐私政策，同意后才初始化各SDK
 */
class PrivacyDialog : BaseDialogFragment() {

    private var listener: OppositeListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_privacy
    }

    /**
     * Together with the two overrides below, this disables outside touch, cancel and back, so the
     * choice cannot be skipped.
     */
    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun initView() {
    }

    override fun initListener() {
        // dismissAllowingStateLoss does not throw after state is saved. With no listener set, the
        // buttons only close the dialog.
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onConfirm()
        }
        view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onCancel()
        }
    }

    fun setListener(listener: OppositeListener): PrivacyDialog {
        this.listener = listener
        return this
    }
}
