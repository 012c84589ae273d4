package com.sw.chatgpt.core.main.tool.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.main.assistant.AssistantListFragment
import com.sw.chatgpt.core.main.assistant.bean.AssistantTypeBean

class ToolTypeAdapter(activity: FragmentActivity, assistantTypeBean: AssistantTypeBean) : FragmentStateAdapter(activity) {

    /**
     * One creator per item is built in init, so createFragment returns a new instance on every
     * call, as FragmentStateAdapter needs when it recreates a page.
     */
    private val tabFragmentsCreators: ArrayList<() -> BaseFragment> = ArrayList()

    init {
        var i = 0
        // Throws if the list is null; each item's fragment gets its zero-based index, e.g. the
        // third item gets 2.
        for (item in assistantTypeBean.list!!) {
            val index = i
            tabFragmentsCreators.add { AssistantListFragment.start(item, index) }
            i++
        }
    }

    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]()
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }
}
