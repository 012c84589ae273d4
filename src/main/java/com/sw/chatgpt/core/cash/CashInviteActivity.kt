/*
 * Shows only the plain layout with a titled toolbar, and leaves its content area empty.
 */
package com.sw.chatgpt.core.cash

import android.os.Bundle
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.core.setPlainContent

class CashInviteActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPlainContent("邀请有礼")
    }
}
