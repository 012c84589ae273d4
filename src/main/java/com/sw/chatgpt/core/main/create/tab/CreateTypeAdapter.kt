/*
 * A FragmentStateAdapter over createTypeBean.list. The page count is the list size, or 0 when the
 * list is null, and each page is a CreateListFragment made from the type at that position plus its
 * index.
 */
package com.sw.chatgpt.core.main.create.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.chatgpt.core.main.create.CreateListFragment
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean

/**
 * One CreateListFragment page per creation type.
 */
class CreateTypeAdapter(activity: FragmentActivity, private val createTypeBean: CreateTypeBean) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        // Only called for positions below getItemCount, so the list is non-null whenever a page
        // exists.
        return CreateListFragment.start(createTypeBean.list!![position], position)
    }

    override fun getItemCount(): Int {
        return createTypeBean.list?.size ?: 0
    }
}
