/*
 * Hosts the tool screen. initData asks ToolViewModel for the AI tool types, and once the observed
 * result arrives with at least one type, ToolTabVestHelper builds the tabs and pager from it. A
 * search click opens SearchActivity, and any SwitchPageEvent received through EventBus closes the
 * screen.
 */
package com.sw.chatgpt.core.vest.tabone

import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.tool.ToolViewModel
import com.sw.chatgpt.core.search.SearchActivity
import com.sw.chatgpt.databinding.ActivityToolBinding
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.listener.OnFastClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ToolActivity : BaseMvvmActivity<ActivityToolBinding, ToolViewModel>() {
    override fun getLayout() = R.layout.activity_tool
    override fun useEventBus() = true

    override fun initIntentData() {}
    override fun initView() {
        initTitle("工具")
    }

    override fun initListener() {
        binding.tvSearchTool.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(SearchActivity::class.java)
            }
        })
    }

    override fun initResponseListener() {
        viewModel.getAIToolTypesResult.observe(this@ToolActivity) {
            // A null or empty result leaves the tabs unbuilt, which matters because the helper
            // styles tab 0 directly and needs at least one type.
            if (it != null && it.list.size > 0) {
                ToolTabVestHelper(this@ToolActivity, it).init(binding.tabLayout, binding.viewPagerTool)
            }
        }
    }

    override fun initResume() {}

    /**
     * Delivered on the main thread; the screen finishes whatever the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        finish()
    }

    override fun initData() {
        viewModel.getAIToolTypes()
    }
}
