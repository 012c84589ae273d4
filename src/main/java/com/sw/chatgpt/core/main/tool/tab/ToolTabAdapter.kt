/*
 * Gives a ViewPager2 one AssistantListFragment per ToolTypeBean.Item, passing the item and its
 * position. The page count and the fragment lookup read the same list, so page p shows list[p].
 */
package com.sw.chatgpt.core.main.tool.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.chatgpt.core.main.assistant.AssistantListFragment
import com.sw.chatgpt.core.main.tool.bean.ToolTypeBean

/**
 * One page per tool type, listing that type's tools.
 */
class ToolTabAdapter(activity: FragmentActivity, private val list: List<ToolTypeBean.Item>) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment = AssistantListFragment.start(list[position], position)

    override fun getItemCount(): Int = list.size
}
