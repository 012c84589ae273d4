/*
 * Activity whose only work is to pass the text 许愿 (make a wish) to setPlainContent after the base
 * onCreate.
 */
package com.sw.chatgpt.core.wish

import android.os.Bundle
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.core.setPlainContent

class EditWishActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPlainContent("许愿")
    }
}
