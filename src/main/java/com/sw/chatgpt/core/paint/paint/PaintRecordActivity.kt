/*
 * Shows text and image drawing records as two ViewPager2 pages with matching tabs. Delete-all only
 * posts a DeleteRecordEvent carrying the current page index; that page's fragment does the
 * confirming and deleting.
 */
package com.sw.chatgpt.core.paint.paint

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.paint.fragment.PaintRecordListFragment
import com.sw.chatgpt.databinding.ActivityPaintRecordBinding
import com.sw.chatgpt.event.DeleteRecordEvent
import com.sw.chatgpt.listener.OnFastClickListener

/**
 * 绘画记录：文字绘画、图片绘画两个列表
 */
class PaintRecordActivity : BaseMvvmActivity<ActivityPaintRecordBinding, PaintViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_paint_record
    }

    override fun initView() {
        initTitle("绘画记录")
        binding.vpPaintRecord.adapter = object : FragmentStateAdapter(this) {
            // Page 0 holds text records and page 1 picture records; the same index goes to the
            // fragment and to the tab title.
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment = PaintRecordListFragment.start(position)
        }
        TabLayoutMediator(binding.tabPaintRecord, binding.vpPaintRecord) { tab, position ->
            tab.text = if (position == 0) "文字绘画" else "图片绘画"
        }.attach()
    }

    override fun initListener() {
        // 当前列表的 fragment 弹出确认框
        binding.tvDeleteAll.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // currentItem is read at click time, so the event names the page being shown.
                EventBusHelper.post(DeleteRecordEvent(binding.vpPaintRecord.currentItem))
            }
        })
    }
}
