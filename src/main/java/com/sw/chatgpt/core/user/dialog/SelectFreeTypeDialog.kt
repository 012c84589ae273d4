/*
 * Dialog in which the user picks one of four options, numbered 1 to 4, and confirms; both cancel
 * hooks return false. select stores the number and repaints all four backgrounds, so only the
 * chosen option has the selected shape. The confirm view dismisses the dialog before handing the
 * number to the listener.
 */
package com.sw.chatgpt.core.user.dialog

import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.SingleParameterListener

/**
 * The reward of a good review: the user picks which free uses (1 to 4) to receive.
 */
class SelectFreeTypeDialog : BaseDialogFragment() {

    private val ids = intArrayOf(R.id.tv_select1, R.id.tv_select2, R.id.tv_select3, R.id.tv_select4)
    /**
     * Starts at 1, matching the option initView marks, so confirming without a tap sends 1.
     */
    private var selectNum = 1
    private var listener: SingleParameterListener<Int>? = null

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun setCancelable(): Boolean = false

    override fun getLayout(): Int = R.layout.dialog_select_free

    override fun initView() {
        select(1)
    }

    override fun initListener() {
        // Index i reports number i + 1: tv_select3, at index 2, selects 3.
        ids.forEachIndexed { i, id -> requireView().findViewById<TextView>(id)!!.setOnClickListener { select(i + 1) } }
        requireView().findViewById<TextView>(R.id.tv_login)!!.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onConfirm(selectNum)
        }
    }

    private fun select(num: Int) {
        selectNum = num
        ids.forEachIndexed { i, id ->
            requireView().findViewById<TextView>(id)!!.setBackgroundResource(
                if (i + 1 == num) R.drawable.shape_get_free_bg_select else R.drawable.shape_get_free_bg_unselect
            )
        }
    }

    fun setListener(listener: SingleParameterListener<Int>): SelectFreeTypeDialog {
        this.listener = listener
        return this
    }
}
