/*
 * Opens the chat settings screen, titled "对话设置", using setPlainContent.
 */
package com.sw.chatgpt.core.setting

import android.os.Bundle
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.core.setPlainContent

class ChatSettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPlainContent("对话设置")
    }
}
