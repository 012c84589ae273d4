/*
 * Replaces the head adapter's contents with helper.getBeans(list) on each click, so the
 * hot-question header is rebuilt from the same item list each time.
 */
package com.sw.chatgpt.core.main.chat.helper

import android.view.View
import com.sw.chatgpt.core.main.chat.adapter.ChatHeadAdapter
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import com.sw.chatgpt.listener.OnFastClickListener

/**
 *热门问题切换监听
 */
class HotQuestionHeadClickListener internal constructor(val adapter: ChatHeadAdapter, val helper: ChatHeadHelper,
                                                        val list: MutableList<HotWordBean.Item>) : OnFastClickListener() {

    override fun onViewClick(view: View) {
        adapter.setNewInstance(helper.getBeans(list))
    }
}
