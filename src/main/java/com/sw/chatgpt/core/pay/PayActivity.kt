/*
 * Shows an unpaid order that start passes as a Serializable extra. Only the order's expiry time
 * appears, under the 待支付订单 title.
 */
package com.sw.chatgpt.core.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.core.main.chat.bean.UnPayBean
import com.sw.chatgpt.core.setPlainContent

/**
 * The unpaid order: when it expires.
 */
class PayActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields null; the text then ends with an empty time instead of failing.
        val bean = intent.getSerializableExtra(KEY_BEAN) as UnPayBean?
        setPlainContent("待支付订单").addView(TextView(this).apply { text = "订单失效时间：${bean?.outDate ?: ""}" })
    }

    companion object {
        /**
         * The one key that start writes and onCreate reads, so both uses must stay in step.
         */
        private const val KEY_BEAN = "unPayBean"

        fun start(context: Context, bean: UnPayBean) {
            context.startActivity(Intent(context, PayActivity::class.java).putExtra(KEY_BEAN, bean))
        }
    }
}
