/*
 * Links a TabLayout to a ViewPager2 of tool-type pages. The pager gets a ToolTabAdapter over the
 * types, and TabLayoutMediator gives each tab an inflated custom view with the type's name. A
 * selection listener switches tabs between bold blue text on a highlight background and normal
 * black text on transparent. Tab 0 is styled by hand once everything is attached.
 */
package com.sw.chatgpt.core.vest.tabone

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.tool.bean.ToolTypeBean
import com.sw.chatgpt.core.main.tool.tab.ToolTabAdapter

class ToolTabVestHelper(private val activity: ToolActivity, private val toolTypes: ToolTypeBean) {
    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        // Lets the user swipe between pages as well as tap the tabs.
        view_pager.isUserInputEnabled = true
        // ViewPager2 rejects a limit of 0, which a single type would produce
        view_pager.offscreenPageLimit = (toolTypes.list.size - 1).coerceAtLeast(1)
        val adapter = ToolTabAdapter(activity, toolTypes.list)
        view_pager.adapter = adapter
        //将 TabLayout 与 ViewPager2 关联起来。
        val mediator = TabLayoutMediator(tab_layout, view_pager, false, true) { tab: TabLayout.Tab, position: Int ->
            tab.customView = getTabItemLayout(position)
        }
        //调用 attach() 会自动同步两者的联动和数据
        mediator.attach()
        // The listener is added after attach(), so the tab selected during attach gets no
        // callback. Tab 0 is styled by hand below for that reason.
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // This throws if the list is empty, since there is then no tab 0; ToolActivity only calls
        // init with a non-empty list.
        updateTabTextView(tab_layout.getTabAt(0)!!, true)
    }

    /**
     * Inflates a fresh view for each position with no parent. The name is set only when it is
     * non-empty, so an empty name keeps the layout's default text.
     */
    private fun getTabItemLayout(position: Int): View {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.tab_layout_create, null)
        val tab_name = view.findViewById<TextView>(R.id.tab_name)
        if (!TextUtils.isEmpty(getTabText(position))) {
            tab_name.text = getTabText(position)
        }
        return view
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside the list, and a NullPointerException
     * when the type's name is null.
     */
    private fun getTabText(position: Int): String {
        if (position !in 0 until toolTypes.list.size) {
            throw IndexOutOfBoundsException()
        }
        return toolTypes.list[position].name!!
    }

    /**
     * Looks up tab_name and tab_view inside the tab's custom view. Every access is null-safe, so a
     * tab without a custom view is left unchanged.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        val tab_name: TextView?
        val tab_view: View?
        if (isSelect) {
            tab_name = tab.customView?.findViewById(R.id.tab_name)
            tab_view = tab.customView?.findViewById(R.id.tab_view)
            tab_name?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tab_name?.setTextColor(ContextCompat.getColor(activity, R.color.blue_5973F5))
            tab_view?.setBackgroundResource(R.drawable.shape_tab_create_select)
        } else {
            tab_name = tab.customView?.findViewById(R.id.tab_name)
            tab_view = tab.customView?.findViewById(R.id.tab_view)
            tab_name?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tab_name?.setTextColor(ContextCompat.getColor(activity, R.color.black))
            tab_view?.setBackgroundResource(R.color.transparent)
        }
    }
}
