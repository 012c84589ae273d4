package com.sw.chatgpt.core

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.sw.chatgpt.R

/**
 * A plain screen's content: a toolbar with the title over an empty content area, which is
 * returned.
 */
fun Activity.setPlainContent(title: String): FrameLayout {
    setContentView(R.layout.activity_plain)
    // !! fails fast if activity_plain lacks toolbar or fl_content.
    findViewById<Toolbar>(R.id.toolbar)!!.title = title
    return findViewById<FrameLayout>(R.id.fl_content)!!
}
