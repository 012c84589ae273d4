/*
 * Shows only the 扫一扫 title bar from setPlainContent, with nothing added to its content.
 */
package com.sw.chatgpt.core.qrcode.activity

import android.os.Bundle
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.core.setPlainContent

class CaptureActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPlainContent("扫一扫")
    }
}
