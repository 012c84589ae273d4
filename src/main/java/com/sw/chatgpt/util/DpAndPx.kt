/*
 * Converts dp to pixels with the system density, adding 0.5 to round positive values; dp2px is
 * identical.
 */
package com.sw.chatgpt.util

import android.content.res.Resources

object DpAndPx {
    @JvmStatic
    fun dip2px(dp: Float): Int {
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun dp2px(dp: Float): Int = dip2px(dp)
}
