/*
 * Sets up the report screen with just a titled toolbar and an empty content area.
 */
package com.sw.chatgpt.core.complaint

import android.os.Bundle
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.core.setPlainContent

class ComplaintActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPlainContent("举报")
    }
}
