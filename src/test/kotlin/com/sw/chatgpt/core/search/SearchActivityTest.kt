/*
 * Checks the search screen against the Backend: the hot words, server results filtered by the
 * app's distribution channel, which screen each kind of result opens, and the two places that
 * launch search. setUp signs in a fresh account for every test. channel rewrites the UMENG_CHANNEL
 * meta-data and re-inits ChannelHelper. tearDown sets the channel back to "official", so a channel
 * chosen in one test never carries into the next. Results are read through titles, which maps each
 * adapter item type to its display text.
 */
package com.sw.chatgpt.core.search

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import backend.SearchPaths
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.CreateDetailActivity
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.core.main.create.bean.CreateHotBean
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.core.main.tool.ToolChatActivity
import com.sw.chatgpt.core.main.tool.bean.ToolItem
import com.sw.chatgpt.core.search.bean.SearchBean
import com.sw.chatgpt.core.vest.create.CreateVestFragment
import com.sw.chatgpt.core.vest.tabone.ToolActivity
import com.sw.chatgpt.testing.Backend
import com.sw.chatgpt.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // nanoTime gives each test a unique token, so an account from an earlier test never
        // answers for this one.
        val me = Account().apply { token = "search-" + System.nanoTime(); type = 1 }
        Backend.start().accounts[me.token] = me
        SpUser.setToken(me.token)
    }

    @After
    fun tearDown() = channel("official")

    /** Sets the manifest's channel and lets the app read it again. */
    private fun channel(name: String) {
        // Robolectric's shadow exposes the installed package info, so the meta-data can be changed
        // in place without another manifest.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData.putString("UMENG_CHANNEL", name)
        ChannelHelper.init(app)
    }

    private fun open() = Robolectric.buildActivity(SearchActivity::class.java).setup().get()

    /**
     * Result lists mix four item types, so each is mapped to its title or name; any other type is
     * cast to CreateHotBean.Item and throws if it is not one.
     */
    private fun titles(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data.map {
        when (it) {
            is SearchBean.Item -> it.title
            is CreateItem -> it.title
            is ToolItem -> it.name
            else -> (it as CreateHotBean.Item).title
        }
    }

    private fun tap(rv: RecyclerView, position: Int) {
        // Measuring and laying out at 1080x5000 first makes view holders exist for positions the
        // default layout might not bind; idling the main looper then runs the work the click
        // posted.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun search(screen: SearchActivity, word: String) {
        screen.binding.etSearch.setText(word)
        // Sends the search action straight to the edit text, as the keyboard's search key would.
        screen.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun hotSearchesShowAndATapSearchesTheWord() {
        val screen = open()
        waitFor { titles(screen.binding.rvHot) == listOf("周报", "文章", "论文", "学习") }
        // Position 3 is the fourth hot word, 学习; tapping it fills the box and searches, which
        // gives the single result 学习计划.
        tap(screen.binding.rvHot, 3)
        waitFor { titles(screen.binding.rvResult) == listOf("学习计划") }
        assertEquals("学习", screen.binding.etSearch.text.toString())
    }

    @Test
    fun aWordListsItsMatchesFilteredByChannelAndAResultOpensItsScreen() {
        channel("oppo")
        val screen = open()
        val rv = screen.binding.rvResult
        // oppo drops the hot word 论文, and the assistants 梦境解析 and 论文助手
        waitFor { titles(screen.binding.rvHot) == listOf("周报", "文章", "学习") }
        // An empty word lists every match left after channel filtering, 20 in total written as 2 +
        // 13 + 5, and the request carries no title field.
        search(screen, "")
        waitFor { titles(rv).size == 2 + 13 + 5 }
        assertFalse(SearchPaths.lastQuery.has("title"))
        assertEquals(listOf("英文老师", "学习计划"), titles(rv).take(2))
        // This opens the first result of the empty search; its intent is read back later along
        // with the others.
        tap(rv, 0)
        search(screen, "文章")
        waitFor { titles(rv) == listOf("新媒体文章", "文章改写", "文章总结", "文章概况", "文章润色") }
        assertEquals(View.GONE, screen.binding.tvEmpty.visibility)
        // Searching 文章 sends styleId 8 in the query.
        assertEquals(8, SearchPaths.lastQuery.get("styleId").asInt)
        tap(rv, 0)
        tap(rv, 4)
        // latest first
        val opened = generateSequence { shadowOf(screen).nextStartedActivity }.map { it.component!!.className }.toList()
        assertEquals(listOf(ToolChatActivity::class, CreateDetailActivity::class, AssistantChatActivity::class).map { it.java.name }, opened)
        // the server's only match for 论文 is an assistant oppo hides
        search(screen, "论文")
        // When the channel hides every match, the empty view appears and the list holds no items.
        waitFor { screen.binding.tvEmpty.visibility == View.VISIBLE }
        assertEquals(0, titles(rv).size)
    }

    @Test
    fun searchOpensFromTheCreateTabAndTheToolList() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 2 hosts CreateVestFragment; waiting until it resumes ensures its view exists before
        // iv_search is looked up.
        main.binding.tabLayout.getTabAt(2)!!.select()
        waitFor { main.supportFragmentManager.fragments.any { it is CreateVestFragment && it.isResumed } }
        main.supportFragmentManager.fragments.first { it is CreateVestFragment }.requireView().findViewById<View>(R.id.iv_search)!!.performClick()
        val tools = Robolectric.buildActivity(ToolActivity::class.java).setup().get()
        tools.binding.tvSearchTool.performClick()
        // The latest activity each screen started must be SearchActivity.
        listOf<Activity>(main, tools).forEach {
            assertEquals(SearchActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className)
        }
    }
}
