/*
 * Walks the create tab of the main screen against the test backend. It selects the main tab at
 * index 2, waits for the create fragment and its three type tabs, and then visits each type in
 * turn. For each type it waits for the resumed list page, compares its template titles, and taps
 * one template to check that the form intent carries that template. It finishes with the records
 * link and a banner slide. Each RecyclerView is measured and laid out by hand so that
 * findViewHolderForAdapterPosition can return rows to click.
 */
package com.sw.chatgpt.core.create

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.main.create.CreateListFragment
import com.sw.chatgpt.core.main.create.adapter.CreateAdapter
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.core.paint.plaza.PaintPlazaActivity
import com.sw.chatgpt.core.vest.create.CreateVestFragment
import com.sw.chatgpt.testing.Backend
import com.sw.chatgpt.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CreateTabTest {

    @Test
    fun theCreateTabListsEachTypesTemplatesAndOpensTheirScreens() {
        val me = Account().apply { userId = 73001; token = "create-tab-me"; type = 1; status = 1 }
        Backend.start().accounts[me.token] = me
        SpUser.setToken(me.token)
        SpUser.saveUserInfo(UserInfoEntity("wx", "我", "", "1", 1, 0, 1, "", 0, me.userId))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 2 is the create tab, because tab 0 is hidden and tab 1 is the first page.
        main.binding.tabLayout.getTabAt(2)!!.select()
        // isResumed shows the fragment is the current page rather than merely attached, and 50 ms
        // is the poll interval.
        waitFor(Duration.ofMillis(50)) { main.supportFragmentManager.fragments.any { it is CreateVestFragment && it.isResumed } }
        val create = main.supportFragmentManager.fragments.first { it is CreateVestFragment } as CreateVestFragment
        val tabs = create.binding.tabLayout
        waitFor(Duration.ofMillis(50)) { tabs.tabCount == 3 }
        // The labels are read from each tab's custom view rather than from the tab's own text.
        assertEquals(listOf("文案", "学习", "生活"), (0 until 3).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_name)!!.text.toString() })

        // each type's page shows its templates; a tap opens the template's form
        val expected = listOf(listOf("短视频灵感", "短视频脚本", "新媒体文章", "文章改写"),
            listOf("学生作文", "考研必备", "文章总结", "文章概况"), listOf("为你写诗", "脱口秀", "情感树洞", "心动攻略", "AI绘画"))
        for (i in 0 until 3) {
            tabs.getTabAt(i)!!.select()
            // lateinit lets the wait lambda hand back the page it found.
            lateinit var page: CreateListFragment
            waitFor(Duration.ofMillis(50)) {
                // A page matches only when its create_position argument equals the tab index, it
                // is resumed and its adapter already has data.
                main.supportFragmentManager.fragments.filterIsInstance<CreateListFragment>()
                    .firstOrNull { it.isResumed && it.requireArguments().getInt("create_position") == i }?.also { page = it } != null &&
                    (page.binding.rvCreateContent.adapter as CreateAdapter).data.isNotEmpty()
            }
            val rv = page.binding.rvCreateContent
            assertEquals(expected[i], (rv.adapter as CreateAdapter).data.map { it.title })
            // A 1080 by 2000 layout creates view holders for the template rows to be clicked.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 2000)
            // Position 1 is the second template, and its intent carries the CreateItem under
            // key_create_item.
            rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(CreateDetailActivity::class.java.name, opened.component!!.className)
            assertEquals(expected[i][1], (opened.getSerializableExtra("key_create_item") as CreateItem).title)
            if (i == 2) { // AI绘画 opens the painting plaza
                // On the third page, position 4 is the last template, which opens the painting
                // plaza instead of the form.
                rv.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
                assertEquals(PaintPlazaActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
            }
        }

        create.binding.tvCreateMy.performClick()
        // The records link opens the record list screen.
        assertEquals(CreateRecordActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val banner = create.binding.bannerCreate
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        banner.layout(0, 0, 1080, 400)
        // the banner loops: its page 1 is slide 0 (page 0 copies the last slide)
        (banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("PaintActivity", shadowOf(main).nextStartedActivity.component!!.className.substringAfterLast('.'))
    }
}
