/*
 * Sets up the collection screen as a titled toolbar over an empty content area.
 */
package com.sw.chatgpt.core.collect

import android.os.Bundle
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.core.setPlainContent

class CollectionListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPlainContent("我的收藏")
    }
}
