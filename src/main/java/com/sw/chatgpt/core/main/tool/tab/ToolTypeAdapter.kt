package com.sw.chatgpt.core.main.tool.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.main.assistant.AssistantListFragment
import com.sw.chatgpt.core.main.assistant.bean.AssistantTypeBean

class ToolTypeAdapter(activity: FragmentActivity, assistantTypeBean: AssistantTypeBean) : FragmentStateAdapter(activity) {

    /**
     * All fragments are built once in init and reused, so createFragment always returns the same
     * instance for a given position.
     */
    private val tabFragmentsCreators: ArrayList<BaseFragment> = ArrayList()

    init {
        var i = 0
        // Throws if the list is null; each item's fragment gets its zero-based index, e.g. the
        // third item gets 2.
        for (item in assistantTypeBean.list!!) {
            tabFragmentsCreators.add(AssistantListFragment.start(item,i))
            i++
        }
    }

    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }
}
