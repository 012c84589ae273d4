/*
 * Opens a plain screen titled 我的反馈 through setPlainContent and adds nothing else.
 */
package com.sw.chatgpt.core.feedback

import android.os.Bundle
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.core.setPlainContent

class ContentFeedbackListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPlainContent("我的反馈")
    }
}
