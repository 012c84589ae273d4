/*
 * Opens a plain screen titled 联系客服 through setPlainContent and adds nothing else.
 */
package com.sw.chatgpt.core.customer

import android.os.Bundle
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.core.setPlainContent

class CustomerServerInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPlainContent("联系客服")
    }
}
