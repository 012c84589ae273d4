/*
 * init must run once, after createTypes is loaded. It sizes the pager's offscreen limit, gives the
 * pager one page per type, and lets TabLayoutMediator make a tab for each page with a custom
 * tab_layout_create view showing the type's title. A selection listener then restyles tabs as they
 * are selected and unselected. updateTabTextView only touches the custom view's two child views,
 * so it works on tabs the mediator created.
 */
package com.sw.chatgpt.core.main.create.tab

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.create.CreateFragment
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean

/**
 * Binds the creation types to the tab layout and the pager, one page per type.
 */
class CreateTabHelper(private val fragment: CreateFragment, private val createTypes: CreateTypeBean) {

    fun init(tabLayout: TabLayout, viewPager: ViewPager2) {
        // ViewPager2 rejects a limit of 0, which a single type would give
        viewPager.offscreenPageLimit = (createTypes.list!!.size - 1).coerceAtLeast(1)
        // createTypes.list must be non-null; the !! on the line above already throws otherwise.
        viewPager.adapter = CreateTypeAdapter(fragment.requireActivity(), createTypes)
        // autoRefresh false means the tabs are not rebuilt if the adapter's data changes later;
        // smoothScroll true animates the page change when a tab is clicked.
        TabLayoutMediator(tabLayout, viewPager, false, true) { tab, position ->
            val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.tab_layout_create, null)
            // position follows the adapter's page order, so tab i names page i.
            view.findViewById<TextView>(R.id.tab_name)!!.text = createTypes.list!![position].title
            tab.customView = view
        }.attach()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The listener is added after attach, so the tab the mediator selected at attach never got
        // onTabSelected; tab 0 is styled by hand here.
        tabLayout.getTabAt(0)?.let { updateTabTextView(it, true) }
    }

    /** Selected: bold blue text over the selection shape; otherwise plain black text. */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // Without a custom view both lookups are null and the ?. calls below do nothing.
        val tabName = tab.customView?.findViewById<TextView>(R.id.tab_name)
        val tabView = tab.customView?.findViewById<View>(R.id.tab_view)
        tabName?.typeface = Typeface.defaultFromStyle(if (isSelect) Typeface.BOLD else Typeface.NORMAL)
        tabName?.setTextColor(ContextCompat.getColor(fragment.requireContext(), if (isSelect) R.color.blue_5973F5 else R.color.black))
        // Unselected tabs get the transparent color as background, which replaces the selection
        // shape.
        tabView?.setBackgroundResource(if (isSelect) R.drawable.shape_tab_create_select else R.color.transparent)
    }
}
