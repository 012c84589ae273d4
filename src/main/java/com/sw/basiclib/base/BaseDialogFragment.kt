/*
 * Inflates the subclass layout and applies the cancel rules and the back-key block once the view
 * exists. Each time the dialog starts, it sizes the window either to full screen or to a centered
 * share of the screen width, on a transparent background.
 */
package com.sw.basiclib.base

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * A dialog built from getLayout(); the hooks run in the order initView, initListener,
 * initResponseListener once the view exists.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getLayout(): Int

    abstract fun initView()

    open fun setCanceledOnTouchOutside(): Boolean = true

    open fun setCancelable(): Boolean = true

    /** The width as a share of the screen width. */
    open fun setWidth(): Float = 0.8f

    open fun isFullWindow(): Boolean = false

    /** Whether the back key closes the dialog. */
    open fun getCanBack(): Boolean = true

    open fun initListener() {}

    open fun initResponseListener() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isCancelable is the DialogFragment property; setCancelable() here is the subclass hook
        // of the same name that returns the wanted value.
        isCancelable = setCancelable()
        dialog?.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
        // Returning true consumes the key, so back is swallowed only when getCanBack() is false;
        // other keys pass through.
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && !getCanBack() }
        initView()
        initListener()
        initResponseListener()
    }

    override fun onStart() {
        super.onStart()
        // There is no dialog window when the fragment is embedded instead of shown as a dialog, so
        // sizing is skipped.
        val window = dialog?.window ?: return
        window.setBackgroundDrawableResource(android.R.color.transparent)
        if (isFullWindow()) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        } else {
            // For example, a screen 1080 px wide at the default 0.8 gives a window 864 px wide.
            val width = (resources.displayMetrics.widthPixels * setWidth()).toInt()
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
    }
}
