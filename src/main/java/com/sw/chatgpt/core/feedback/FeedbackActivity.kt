/*
 * Opens a plain screen titled 意见反馈 through setPlainContent and adds nothing else.
 */
package com.sw.chatgpt.core.feedback

import android.os.Bundle
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.core.setPlainContent

class FeedbackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPlainContent("意见反馈")
    }
}
