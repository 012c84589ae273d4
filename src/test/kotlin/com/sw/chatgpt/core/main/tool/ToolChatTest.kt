/*
 * Exercises ToolChatActivity, which opens with a tool's title, question and answer, and the tool
 * list screen, against the Backend. setUp registers a fresh account with three free tool uses,
 * mirrored into SpUser. open() starts the chat through ToolChatActivity.start from a bare
 * Activity, builds the intent that start recorded, and waits for the first answer to settle. Rows
 * are kept in AiInfoDatabase, so a later open shows the same conversation. sent() briefly swaps
 * the backend's stream handler to capture the message list the app sends.
 */
package com.sw.chatgpt.core.main.tool

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseApplication
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.ConversationBean
import com.sw.chatgpt.core.main.assistant.bean.AssistantTypeBean
import com.sw.chatgpt.core.main.tool.tab.ToolTypeAdapter
import com.sw.chatgpt.core.vest.tabone.TabOneToolAdapter
import com.sw.chatgpt.core.vest.tabone.ToolActivity
import com.sw.chatgpt.core.vest.tabone.Type2WordLoader
import com.sw.chatgpt.core.vest.tabone.WordLoader
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import com.sw.chatgpt.testing.Backend
import com.sw.chatgpt.testing.failTextScan
import com.sw.chatgpt.testing.waitFor
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ToolChatTest {
    private val app = RuntimeEnvironment.getApplication()
    private val account = Account()
    /**
     * q and a are passed to start() and become the first two rows.
     */
    private val q = "帮我写一份本周工作周报"
    private val a = "好的，请告诉我本周完成的主要工作，我来为您整理成周报。"

    @Before
    fun setUp() {
        SPUtils.initContext(app)
        ToastUtil.init(app)
        // A unique token per test keeps this account apart from those that earlier tests left in
        // the backend.
        account.token = "tool-" + System.nanoTime()
        account.type = 1
        // Three uses on the server and three in SpUser, so one answer can be seen to bring both to
        // 2.
        account.toolLimit = 3
        Backend.start().accounts[account.token] = account
        SpUser.setToken(account.token)
        SpUser.setStatus(1)
        SpUser.setToolLimit(3)
        SpUser.saveUserInfo(UserInfoEntity("wx", "用户", "", "", 1, 0, 1, "", 0, 1L))
        Request.Builder().url("http://127.0.0.1:1/").build().let { WordLoader(it, app)(); Type2WordLoader(it, app)() }
    }

    private fun open(): ToolChatActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ToolChatActivity.start(from, 1, "周报助手", q, a, "一句话生成本周工作总结")
        // Builds the activity from the intent that start() fired, so it gets exactly the extras
        // start set.
        val chat = Robolectric.buildActivity(ToolChatActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // Ready once there are at least two rows, no answer row is still thinking, and no answer
        // is loading.
        waitFor(Duration.ofMillis(50)) { chat.adapter.data.size >= 2 && chat.adapter.data.none { it.isAi && it.isThinking } && !chat.isAnswerLoading }
        return chat
    }

    private fun send(chat: ToolChatActivity, text: String) {
        chat.binding.chatMain.etChatInfo.setText(text)
        chat.binding.chatMain.ivChatSend.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rows(chat: ToolChatActivity) = chat.adapter.data.map { it.content }

    private fun dialog(chat: ToolChatActivity, name: String) = chat.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == name }

    /** Sends text; the stand-in keeps the conversation sent for the answer, and fails the answer. */
    private fun sent(chat: ToolChatActivity, text: String): List<String> {
        val paths = Backend.start().paths
        val list = AtomicReference<String>()
        // The handler stores the request's "list" field and answers with a failure. put returns
        // the previous handler, which is restored in finally so later sends stream normally.
        val old = paths.put("chat/stream/sendMsgList", BackendServer.Handler { list.set(it.str("list")); BackendServer.fail(0, "") })!!
        try {
            Thread.sleep(500) // the send button drops a second tap within 500 ms
            send(chat, text)
            // Waits for both the captured list and the network-notice row that the failed answer
            // leaves.
            waitFor(Duration.ofMillis(50)) { list.get() != null && rows(chat).last() == "您当前网络不稳定，请稍后重试..." }
        } finally {
            paths["chat/stream/sendMsgList"] = old
        }
        // Returns the content of each message in the captured JSON array, in the order sent.
        return JsonParser.parseString(list.get()).asJsonArray.map { it.asJsonObject["content"].asString }
    }

    @Test
    fun toolChatShowsItsQuestionStreamsTheAnswerAndKeepsIt() {
        val chat = open()
        assertEquals(listOf(q, a), rows(chat))
        // The label shows the three free uses set in setUp.
        assertEquals("免费次数3", chat.binding.chatMain.tvFreeCount.text.toString())
        send(chat, "早上好")
        waitFor(Duration.ofMillis(50)) { chat.adapter.data.size == 4 && rows(chat)[3].endsWith("希望对您有帮助！") && !chat.isAnswerLoading }
        assertEquals("早上好", rows(chat)[2])
        assertTrue(rows(chat)[3].startsWith("关于“早上好”"))
        // The server took one use: 3 became 2.
        assertEquals(2, account.toolLimit)
        waitFor(Duration.ofMillis(50)) { chat.binding.chatMain.tvFreeCount.text.toString() == "免费次数2" }
        chat.finish()
        // A second open after finishing shows identical rows, so the conversation was reloaded
        // from storage.
        assertEquals(rows(chat), rows(open()))
    }

    @Test
    fun aCutContextKeepsTheFirstPromptAndTheQuestion() {
        open().finish()
        val chat = open()
        // Turns the cut-context preference off before the two sends.
        SPUtils.put("chat_cut_context", false)
        // the answer and this message come to 2990 characters sent: with the prompt put before them, 3030
        val m = "字".repeat(2990 - Gson().toJson(listOf(ConversationBean("assistant", a), ConversationBean("user", ""))).length)
        val long = "字".repeat(3000) // longer than the limit alone
        // In both sends the list is the tool's question followed by the new message, with the
        // answer between them dropped. The 3000-character message is still sent whole.
        assertEquals(listOf(listOf(q, m), listOf(q, long)), listOf(sent(chat, m), sent(chat, long)))
    }

    @Test
    fun aFailedTextScanAsksForAnotherPhoto() {
        val chat = open()
        failTextScan(chat, chat.binding.chatMain.ivChatScan)
        assertEquals("图片模糊，识别失败，请重新拍照", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noFreeUseOpensTheVipPromptAndEmptyInputAndBannedWordsAreRefused() {
        // No free uses on the server before the screen opens.
        account.toolLimit = 0
        val chat = open()
        send(chat, "早上好")
        // Accepts either limit dialog, and also waits for loading to end before the next send.
        waitFor(Duration.ofMillis(50)) { (dialog(chat, "OpenVipDialog") ?: dialog(chat, "SeeTomorrowDialog")) != null && !chat.isAnswerLoading }
        Thread.sleep(500) // the send button drops a second tap within 500 ms
        send(chat, "   ")
        assertEquals("请输入您要查询的内容", ShadowToast.getTextOfLatestToast())
        Thread.sleep(500)
        send(chat, "哪里有赌博网站")
        // The banned word gets a toast here rather than a dialog, and the server still records a
        // violation.
        assertEquals("您的问题可能包含敏感词汇\n请修改后重新提问", ShadowToast.getTextOfLatestToast())
        waitFor(Duration.ofMillis(50)) { account.violationCount == 1 }
        // Neither the empty input nor the banned one added rows to the four present after the
        // first send.
        assertEquals(4, chat.adapter.data.size)
    }

    @Test
    fun olderMessagesLoadOnScrollingUpAndResetEmptiesTheConversation() {
        (1..15).forEach { AiInfoDatabase.getInstance(app).insert(ToolChatAIInfoBean(false, 1, it % 2 == 0, "第${it}条", false, "问题", true)) }
        val chat = open()
        // Of the 15 stored rows, only the newest page shows at first, starting at 第6条, which is
        // ten rows.
        assertEquals("第6条", rows(chat)[0])
        // Scrolling to the top loads the older rows until all 15 are present, in order.
        chat.binding.chatMain.rvChatList.scrollToPosition(0)
        waitFor(Duration.ofMillis(50)) { chat.adapter.data.size == 15 }
        assertEquals((1..15).map { "第${it}条" }, rows(chat))
        // This toolbar button opens the reset dialog; idling lets it appear before its confirm is
        // clicked.
        chat.binding.toolbar.ivSelect1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog(chat, "ResetConversationDialog")!!.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
        // After the reset only the tool's question and answer remain.
        waitFor(Duration.ofMillis(50)) { rows(chat) == listOf(q, a) && !chat.adapter.data.last().isThinking }
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPageMayStartWithAnAnswerWhoseQuestionIsOlder() {
        (1..11).forEach { AiInfoDatabase.getInstance(app).insert(ToolChatAIInfoBean(false, 1, it % 2 == 0, "第${it}条", false, "", true)) }
        // The page is the ten newest rows, 第2条 to 第11条, even though it then starts with a row
        // flagged differently from its older neighbour.
        assertEquals((2..11).map { "第${it}条" }, rows(open()))
    }

    @Test
    fun toolListShowsTheTypesAsTabsAndATapOpensTheToolChat() {
        val tools = Robolectric.buildActivity(ToolActivity::class.java).setup().get()
        val tabs = tools.binding.tabLayout
        // The type tabs come from the backend, so this waits until all three have been added.
        waitFor(Duration.ofMillis(50)) { tabs.tabCount == 3 }
        assertEquals(listOf("写作", "办公", "生活"), (0 until 3).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_name)!!.text.toString() })
        // one page per type (ViewPager2 tags them f0, f1, …), each listing that type's tools
        fun list(i: Int) = tools.supportFragmentManager.findFragmentByTag("f$i")?.view as RecyclerView?
        fun names(i: Int) = (list(i)?.adapter as TabOneToolAdapter?)?.data?.map { it.name }
        waitFor(Duration.ofMillis(50)) { (0 until 3).all { !names(it).isNullOrEmpty() } }
        assertEquals(listOf(listOf("周报助手", "文章润色"), listOf("邮件撰写", "会议纪要"), listOf("旅行攻略")), (0 until 3).map { names(it) })
        // measure and layout create the holders, and the first tool of the first type is clicked.
        list(0)!!.let { it.measure(0, 0); it.layout(0, 0, 1080, 2000); it.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        val started = shadowOf(tools).nextStartedActivity
        assertEquals(ToolChatActivity::class.java.name, started.component!!.className)
        // The tapped tool's name travels to the chat screen as its TOOL_TITLE extra.
        assertEquals("周报助手", started.getStringExtra("TOOL_TITLE"))
        // the types' adapter makes a new page each time one is asked for
        ToolTypeAdapter(tools, AssistantTypeBean().apply { list = mutableListOf(AssistantTypeBean.Item()) }).let { assertNotSame(it.createFragment(0), it.createFragment(0)) }
    }
}
