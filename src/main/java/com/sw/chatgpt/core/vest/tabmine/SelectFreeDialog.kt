/*
 * A dialog that cannot be cancelled, offers four choices, highlights whichever was tapped last,
 * and on confirm closes itself and passes the chosen number from 1 to 4 to the registered
 * listener. initView binds the five text views and paints option 1 as selected, matching the
 * default selectNum. initListener then keeps the highlight and selectNum in step on each tap.
 * Callers attach the listener through the chained setListener before the dialog is shown.
 */
package com.sw.chatgpt.core.vest.tabmine

import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeParameterListener

class SelectFreeDialog : BaseDialogFragment() {

    /**
     * Bound in initView to the view with id tv_login; tapping it confirms the current choice.
     */
    lateinit var tvConfirm: TextView//confirm

    lateinit var tvSelect1: TextView
    lateinit var tvSelect2: TextView
    lateinit var tvSelect3: TextView
    lateinit var tvSelect4: TextView

    /**
     * Holds the chosen option, from 1 to 4. It starts at 1, so confirming without any tap reports
     * option 1, which initView also shows as selected.
     */
    private var selectNum = 1
    private var listener: OppositeParameterListener<Int>? = null

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun getLayout(): Int {
        return R.layout.dialog_select_free
    }

    override fun initView() {

        // Each !! throws a NullPointerException if the fragment has no view yet or the layout
        // lacks that id, so dialog_select_free must contain all five ids.
        tvConfirm = (view?.findViewById<View>(R.id.tv_login) as TextView?)!!
        tvSelect1 = (view?.findViewById<View>(R.id.tv_select1) as TextView?)!!
        tvSelect2 = (view?.findViewById<View>(R.id.tv_select2) as TextView?)!!
        tvSelect3 = (view?.findViewById<View>(R.id.tv_select3) as TextView?)!!
        tvSelect4 = (view?.findViewById<View>(R.id.tv_select4) as TextView?)!!
        tvSelect1.setBackgroundResource(R.drawable.shape_get_free_bg_select)
        tvSelect2.setBackgroundResource(R.drawable.shape_get_free_bg_unselect)
        tvSelect3.setBackgroundResource(R.drawable.shape_get_free_bg_unselect)
        tvSelect4.setBackgroundResource(R.drawable.shape_get_free_bg_unselect)
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun initListener() {

        tvConfirm.setOnClickListener {

            // The dialog is dismissed before the callback runs, allowing state loss so it still
            // closes after state was saved; with no listener set, it just closes.
            dismissAllowingStateLoss()
            listener?.onConfirm(selectNum)

        }

        // Each option handler repaints all four backgrounds so that exactly one shows the selected
        // shape, then records its own number; adding an option means updating every handler and
        // initView.
        tvSelect1.setOnClickListener {
            tvSelect1.setBackgroundResource(R.drawable.shape_get_free_bg_select)
            tvSelect2.setBackgroundResource(R.drawable.shape_get_free_bg_unselect)
            tvSelect3.setBackgroundResource(R.drawable.shape_get_free_bg_unselect)
            tvSelect4.setBackgroundResource(R.drawable.shape_get_free_bg_unselect)
            selectNum = 1
        }
        tvSelect2.setOnClickListener {
            tvSelect1.setBackgroundResource(R.drawable.shape_get_free_bg_unselect)
            tvSelect2.setBackgroundResource(R.drawable.shape_get_free_bg_select)
            tvSelect3.setBackgroundResource(R.drawable.shape_get_free_bg_unselect)
            tvSelect4.setBackgroundResource(R.drawable.shape_get_free_bg_unselect)
            selectNum = 2
        }
        tvSelect3.setOnClickListener {
            tvSelect1.setBackgroundResource(R.drawable.shape_get_free_bg_unselect)
            tvSelect2.setBackgroundResource(R.drawable.shape_get_free_bg_unselect)
            tvSelect3.setBackgroundResource(R.drawable.shape_get_free_bg_select)
            tvSelect4.setBackgroundResource(R.drawable.shape_get_free_bg_unselect)
            selectNum = 3
        }
        tvSelect4.setOnClickListener {
            tvSelect1.setBackgroundResource(R.drawable.shape_get_free_bg_unselect)
            tvSelect2.setBackgroundResource(R.drawable.shape_get_free_bg_unselect)
            tvSelect3.setBackgroundResource(R.drawable.shape_get_free_bg_unselect)
            tvSelect4.setBackgroundResource(R.drawable.shape_get_free_bg_select)
            selectNum = 4
        }
    }

    override fun initResponseListener() {

    }

    /**
     * Returns this so the call can be chained when building the dialog.
     */
    fun setListener(listener: OppositeParameterListener<Int>): SelectFreeDialog {
        this.listener = listener
        return this
    }

}
