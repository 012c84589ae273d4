package com.sw.chatgpt.core.portrait

import android.os.Bundle
import android.widget.TextView
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.core.setPlainContent

/**
 * What the chat tab opens for a user without a portrait: a word on portraits and the way on to
 * the form.
 */
class PrepareCreatePortraitActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPlainContent("AI人像").addView(TextView(this).apply {
            text = "上传一张照片，创建会说话的专属AI人像\n\n开始创建"
            setOnClickListener {
                startActivity(CreatePortraitActivity::class.java)
                // It finishes itself, so going back from the form returns to whatever opened this
                // page.
                finish()
            }
        })
    }
}
