/*
 * Wires a TabLayout to a ViewPager2 whose pages come from the type list in the given
 * CreateTypeBean, giving every tab an inflated custom view that shows the type's title. init sets
 * the pager adapter, attaches a TabLayoutMediator that builds each tab view, and then registers a
 * listener that restyles tabs as the selection changes. A selected tab gets bold blue text with
 * the highlight shape behind it, and an unselected one gets normal black text on a transparent
 * background. The listener is added after attach, so the first tab is styled by a direct call.
 */
package com.sw.chatgpt.core.vest.create

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean
import com.sw.chatgpt.core.main.create.tab.CreateTypeAdapter

class CreateTabVestHelper(
    private val fragment: CreateVestFragment,
    private val createTypes: CreateTypeBean
) {

    /**
     * Needs the fragment to be attached, because it calls requireActivity and requireContext. It
     * also needs a non-null type list with at least one entry; otherwise list!! or getTabAt(0)!!
     * throws.
     */
    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        view_pager.isUserInputEnabled = true
        // Keeps every other page alive once created, so switching tabs never re-creates a page.
        // Fails with a NullPointerException if list is null. ViewPager2 rejects a limit of 0,
        // which a single type would give.
        view_pager.offscreenPageLimit = (createTypes.list!!.size - 1).coerceAtLeast(1)
        view_pager.adapter = CreateTypeAdapter(fragment.requireActivity(), createTypes)
        // With autoRefresh set to false, the tabs are not rebuilt if the adapter's data changes
        // later. With smoothScroll set to true, the page switch is animated when a tab is tapped.
        TabLayoutMediator(tab_layout, view_pager, false, true) { tab, position ->
            tab.customView = getTabItemLayout(position)
        }.attach()
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // attach already selected tab 0 before this listener existed, so onTabSelected never ran
        // for it.
        updateTabTextView(tab_layout.getTabAt(0)!!, true)
    }

    /**
     * 获取tab布局
     */
    private fun getTabItemLayout(position: Int): View {
        val tabStripView =
            LayoutInflater.from(fragment.requireContext()).inflate(R.layout.tab_layout_create, null)
        val tabName = tabStripView.findViewById<TextView>(R.id.tab_name)
        // An empty title leaves whatever text the layout itself defines.
        if (!TextUtils.isEmpty(getTabText(position))) {
            tabName.text = getTabText(position)
        }
        return tabStripView
    }

    private fun getTabText(position: Int): String {
        // A null list or a null title throws NullPointerException, and a position past the end of
        // the list throws from the list lookup.
        return when (position) {
            position -> {
                createTypes.list!![position].title!!
            }
            else -> {
                throw IndexOutOfBoundsException()
            }
        }
    }

    /**
     * 设置字体样式
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // If the tab has no custom view, the safe calls make both branches do nothing.
        if (isSelect) {
            val tab_name = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val tab_view = tab.customView?.findViewById<View>(R.id.tab_view)
            tab_name?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tab_name?.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.blue_5973F5
                )
            )
            tab_view?.setBackgroundResource(R.drawable.shape_tab_create_select)
        } else {
            val tab_name = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val tab_view = tab.customView?.findViewById<View>(R.id.tab_view)
            tab_name?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tab_name?.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.black
                )
            )
            tab_view?.setBackgroundResource(R.color.transparent)
        }

    }
}
