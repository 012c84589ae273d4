package com.sw.basiclib.utils.statusbar

import android.view.View
import com.sw.basiclib.base.BaseActivity

object StatusBarHelper {
    /**
     * Gives the view the height of the status bar, so the content below it starts under the bar.
     */
    @JvmStatic
    fun initFragmentStatusBar(activity: BaseActivity, view: View) {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // If the system has no status_bar_height resource, the height is 0.
        val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        view.layoutParams = view.layoutParams?.apply { this.height = height }
    }
}
