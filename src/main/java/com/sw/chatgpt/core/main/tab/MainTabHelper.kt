/*
 * init wires the pager and the tab layout by hand. The pager holds the four pages and cannot be
 * swiped; the tab layout gets a hidden placeholder tab followed by one tab per page; and a
 * selection listener maps each tab position to its page. The final select of tab 1 shows the home
 * page through that same listener.
 */
package com.sw.chatgpt.core.main.tab

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.vest.tabmine.MineVestFragment
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.vest.create.CreateVestFragment
import com.sw.chatgpt.core.vest.tabone.TabOneFragment

/**
 * The main tabs. Tab 0 has no page and is not shown: tab i shows page i - 1, as
 * MainActivity.onSwitchPage expects (SwitchPageEvent(2) is the create page).
 */
class MainTabHelper(private val activity: MainActivity) {

    /** Title and page of tabs 1, 2, ... in order: home, create, chat, mine. */
    private val tabs = listOf<Pair<String, () -> Fragment>>(
        "首页" to { TabOneFragment() }, "创作" to { CreateVestFragment() },
        "聊天" to { ChatFragment() }, "我的" to { MineVestFragment() }
    )

    fun init(tabLayout: TabLayout, viewPager: ViewPager2) {
        // Swiping is off, so pages change only through tab selection.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int = tabs.size

            // Each call builds a new fragment from the lambda.
            override fun createFragment(position: Int): Fragment = tabs[position].second()
        }
        val placeholder = tabLayout.newTab()
        // Added without selecting it. The listener is not attached yet in any case.
        tabLayout.addTab(placeholder, false)
        // GONE hides it and also takes away its room in the tab row.
        placeholder.view.visibility = View.GONE
        tabs.forEach {
            tabLayout.addTab(tabLayout.newTab().setText(it.first), false)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The placeholder never maps to a page. For example, tab 3 (聊天) shows page 2,
                // ChatFragment.
                if (tab.position > 0) {
                    viewPager.setCurrentItem(tab.position - 1, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The listener is already in place, so this shows page 0 (首页) and marks its tab as
        // selected.
        tabLayout.getTabAt(1)?.select()
    }
}
