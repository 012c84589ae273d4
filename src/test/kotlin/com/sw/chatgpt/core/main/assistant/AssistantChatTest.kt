/*
 * Tests the assistant chat screen against the test backend and the local AiInfoDatabase. setUp
 * sets up preferences and toasts on the application and gives a fresh account three free uses,
 * both on the backend and in SpUser. It also runs both word loaders with a request. Every test
 * reaches the screen through open, which launches the screen through a static start call and waits
 * until at least two rows exist, no AI row is still thinking, and no answer is loading. Rows are
 * read through adapter.data, whose Pair first holds each message.
 */
package com.sw.chatgpt.core.main.assistant

import android.app.Activity
import com.sw.basiclib.base.BaseApplication
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import backend.Account
import backend.BackendServer
import com.silas.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.core.vest.tabone.Type2WordLoader
import com.sw.chatgpt.core.vest.tabone.WordLoader
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.testing.Backend
import com.sw.chatgpt.testing.failTextScan
import com.sw.chatgpt.testing.waitFor
import okhttp3.Request
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AssistantChatTest {
    private val app = RuntimeEnvironment.getApplication()
    private val account = Account()
    private val q = "把“你好”翻译成英文"
    private val a = "Hello"

    @Before
    fun setUp() {
        SPUtils.initContext(app)
        ToastUtil.init(app)
        // nanoTime keeps each test's token distinct in the backend's accounts map.
        account.token = "assist-" + System.nanoTime()
        account.type = 1
        account.assistLimit = 3
        Backend.start().accounts[account.token] = account
        SpUser.setToken(account.token)
        SpUser.setStatus(1)
        // The free-use count of 3 is set in SpUser as well as on the backend account.
        SpUser.setAssistLimit(3)
        SpUser.saveUserInfo(UserInfoEntity("wx", "用户", "", "", 1, 0, 1, "", 0, 1L))
        // Both loaders are invoked with a request to a local port before any screen opens.
        Request.Builder().url("http://127.0.0.1:1/").build().let { WordLoader(it, app)(); Type2WordLoader(it, app)() }
    }

    /**
     * By default, open uses id 1 with the preset question q and answer a; callers may pass their
     * own start call instead.
     */
    private fun open(id: Int = 1, start: (Activity) -> Unit = { AssistantChatActivity.start(it, id, "翻译助手", q, a, "", null, 0) }): AssistantChatActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(from)
        val chat = Robolectric.buildActivity(AssistantChatActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // Polls every 50 ms until any first stream has finished.
        waitFor(Duration.ofMillis(50)) { chat.adapter.data.size >= 2 && chat.adapter.data.none { it.first.isAi && it.first.isThinking } && !chat.isAnswerLoading }
        return chat
    }

    private fun send(chat: AssistantChatActivity, text: String) {
        chat.binding.chatMain.etChatInfo.setText(text)
        chat.binding.chatMain.ivChatSend.performClick()
        // Idling the main looper runs the work the click posted before the caller checks rows or
        // toasts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rows(chat: AssistantChatActivity) = chat.adapter.data.map { it.first.content }

    private fun dialog(chat: AssistantChatActivity, name: String) = chat.supportFragmentManager.fragments.any { it.javaClass.simpleName == name }

    /** Long-presses the row's text and taps the pop-up action. */
    private fun popup(chat: AssistantChatActivity, row: Int, action: String) {
        val rv = chat.binding.chatMain.rvChatList
        // measure(0, 0) passes UNSPECIFIED specs, and the 5000-pixel-tall layout creates holders
        // for every row of these short chats.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.tv_ai_content)!!.performLongClick()
        // The popup's content view holds one TextView per action, and the test picks the one whose
        // text matches.
        val menu = shadowOf(app).latestPopupWindow.contentView as ViewGroup
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == action }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun presetAssistantShowsItsQuestionAndAnswer() {
        assertEquals(listOf(q, a), rows(open()))
    }

    @Test
    fun queriedAssistantSendsItsQuestionAndStreamsTheAnswer() {
        val chat = open(5001) { AssistantChatActivity.start(it, 5001, "写作助手", "写一句春天的诗") }
        assertEquals("写一句春天的诗", rows(chat)[0])
        assertTrue(rows(chat)[1].startsWith("关于“写一句春天的诗”") && rows(chat)[1].endsWith("希望对您有帮助！"))
        // One streamed answer takes the free uses from 3 down to 2.
        assertEquals(2, account.assistLimit)
    }

    @Test
    fun queriedAssistantWithoutAPortraitStillSendsItsQuestion() {
        // answering replaces the character lookup with an empty list only while the block runs.
        val chat = Backend.answering("chat/ai_character/get_character", { BackendServer.body(mapOf("list" to emptyList<Any>())) }) {
            open(5002) { AssistantChatActivity.start(it, 5002, "写作助手", "写一句春天的诗") }
        }
        assertTrue(rows(chat)[1].startsWith("关于“写一句春天的诗”"))
    }

    @Test
    fun aStreamBrokenOffShowsTheNetworkNoticeAndTypesNoMore() {
        val chat = open()
        // The broken stream makes the fourth row end up as the network notice.
        Backend.answering("chat/stream/aiAssistantList", Backend.brokenStream) {
            send(chat, "早上好")
            waitFor(Duration.ofMillis(50)) { rows(chat).size == 4 && rows(chat)[3].startsWith("您当前网络不稳定") && !chat.isAnswerLoading }
        }
        // Waits and then idles again to confirm that nothing more is typed into the notice row.
        Thread.sleep(700)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("您当前网络不稳定，请稍后重试...", rows(chat)[3])
    }

    @Test
    fun sendStreamsTheAnswerAndATapOnASuggestedQuestionSendsIt() {
        // chat_auto_send is set before the screen opens, and a tapped suggestion is expected to go
        // out as a question.
        SPUtils.put("chat_auto_send", true)
        val chat = open()
        // the suggestions follow the first answer
        waitFor(Duration.ofMillis(50)) { chat.adapter.data.size == 3 && chat.adapter.data[2].first.isShowAd }
        send(chat, "早上好")
        waitFor(Duration.ofMillis(50)) { chat.adapter.data.size == 5 && !chat.isAnswerLoading }
        assertEquals("早上好", rows(chat)[3])
        assertTrue(rows(chat)[4].startsWith("关于“早上好”") && rows(chat)[4].endsWith("希望对您有帮助！"))
        val rv = chat.binding.chatMain.rvChatList
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        val tip = rv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<LinearLayout>(R.id.ll_tips)!!.getChildAt(0) as TextView
        tip.performClick()
        // The tapped suggestion adds a question and an answer, taking the row count from 5 to 7.
        waitFor(Duration.ofMillis(50)) { chat.adapter.data.size == 7 && !chat.isAnswerLoading }
        assertEquals(tip.text.toString(), rows(chat)[5])
    }

    @Test
    fun emptyInputAndBannedWordsAreRefused() {
        val chat = open()
        send(chat, "   ")
        assertEquals("请输入您要查询的内容", ShadowToast.getTextOfLatestToast())
        // The test sleeps so that the second tap is not dropped by the send button's 500 ms guard.
        Thread.sleep(500) // the send button drops a second tap within 500 ms
        send(chat, "哪里有赌博网站")
        assertEquals("您的问题可能包含敏感词汇\n请修改后重新提问", ShadowToast.getTextOfLatestToast())
        // The banned question is counted once as a violation on the backend and adds no rows.
        waitFor(Duration.ofMillis(50)) { account.violationCount == 1 }
        assertEquals(2, chat.adapter.data.size)
    }

    @Test
    fun noFreeUseLeftOpensTheVipPrompt() {
        account.assistLimit = 0
        val chat = open()
        send(chat, "早上好")
        waitFor(Duration.ofMillis(50)) { dialog(chat, "OpenVipDialog") || dialog(chat, "SeeTomorrowDialog") }
    }

    @Test
    fun copyAndCollectAndAGuestIsAskedToLogIn() {
        val chat = open()
        popup(chat, 1, "复制")
        assertEquals(a, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        popup(chat, 1, "收藏")
        waitFor(Duration.ofMillis(50)) { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        // User type 3 turns the user into a guest, so collecting now asks for a login.
        SpUser.saveUserInfo(UserInfoEntity("dev", "游客", "", "", 3, 0, 1, "", 0, 2L))
        popup(chat, 1, "收藏")
        assertTrue(dialog(chat, "AlertLoginDialog"))
    }

    @Test
    fun theConversationIsKeptOnReopeningAndResetEmptiesIt() {
        val first = open()
        send(first, "早上好")
        waitFor(Duration.ofMillis(50)) { first.adapter.data.size == 4 && !first.isAnswerLoading }
        first.finish()
        val chat = open()
        // Reopening reloads from storage, so the preset pair and the earlier question come back.
        assertEquals(listOf(q, a, "早上好"), rows(chat).subList(0, 3))
        chat.binding.chatMain.ivChatSetting.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_reset_conversation)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val reset = chat.supportFragmentManager.fragments.first { it.javaClass.simpleName == "ResetConversationDialog" }
        reset.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
        // only the preset question and answer come back
        waitFor(Duration.ofMillis(50)) { rows(chat) == listOf(q, a) && !chat.adapter.data.last().first.isThinking }
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun olderMessagesLoadOnScrollingUp() {
        (1..15).forEach { AiInfoDatabase.getInstance(app).insert(AssistantChatAIInfoBean(false, 1, it % 2 == 0, "第${it}条", false, "问题", true)) }
        val chat = open()
        // Of the 15 rows only the newest 10 are shown at first, so the list starts at row 6.
        assertEquals("第6条", rows(chat)[0])
        chat.binding.chatMain.rvChatList.scrollToPosition(0)
        // Scrolling to the top loads the older five, which brings the count to 15.
        waitFor(Duration.ofMillis(50)) { chat.adapter.data.size == 15 }
        assertEquals((1..15).map { "第${it}条" }, rows(chat))
    }

    @Test
    fun aRefreshedPageMayStartWithAnAnswerWhoseQuestionIsOlder() {
        (1..11).forEach { AiInfoDatabase.getInstance(app).insert(AssistantChatAIInfoBean(false, 1, it % 2 == 0, "第${it}条", false, "", true)) }
        val chat = open()
        EventBusHelper.post(RefreshChatEvent())
        shadowOf(Looper.getMainLooper()).idle()
        // After a refresh the newest 10 rows run from 2 to 11, so the list opens on an answer
        // whose question, row 1, stays unloaded.
        assertEquals((2..11).map { "第${it}条" }, rows(chat))
    }

    @Test
    fun aFailedTextScanAsksForAnotherPhoto() {
        val chat = open()
        // failTextScan makes the scan started from this button fail.
        failTextScan(chat, chat.binding.chatMain.ivChatScan)
        assertEquals("图片模糊，识别失败，请重新拍照", ShadowToast.getTextOfLatestToast())
    }
}
