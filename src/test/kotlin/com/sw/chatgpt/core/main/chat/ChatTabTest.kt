/*
 * Drives the main screen's chat tab under Robolectric against the in-process Backend, checking
 * sending, streamed answers, free-count bookkeeping, refusals, answer actions, paging, portraits
 * and header shortcuts. Before each test, setUp registers a fresh Account with the backend. It
 * then mirrors that account's token, status, count limit and user info into SpUser, so the app and
 * the backend count against the same user. Each test opens the tab through open(), acts through
 * send, popup, row, scrollUp or confirm, and then polls with waitFor until the asynchronous result
 * shows in the adapter, the account or a dialog. The helpers idle the main looper after clicks so
 * posted UI work runs before the checks.
 */
package com.sw.chatgpt.core.main.chat

import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.event.RefreshChatEvent
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.Account
import com.silas.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.vest.tabone.Type2WordLoader
import com.sw.chatgpt.core.vest.tabone.WordLoader
import com.sw.chatgpt.testing.Backend
import com.sw.chatgpt.chache.SpAIPortrait
import com.sw.chatgpt.core.feedback.FeedbackService
import com.sw.chatgpt.core.subscription.SubscriptionService
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.http.RetrofitUtils
import backend.PortraitPaths
import com.sw.chatgpt.testing.failTextScan
import com.sw.chatgpt.testing.waitFor
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatTabTest {

    /**
     * Shared by SPUtils, ToastUtil and the shadow lookups for popup windows and the clipboard.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The backend's record of the user; tests read countLimit and violationCount from it to see
     * what the server counted, and set countLimit to steer the next answer.
     */
    private val account = Account()
    /**
     * Expected first row of a fresh conversation, the portrait question that open() waits to see
     * answered.
     */
    private val memoryQ = "你好，你是谁？"
    /**
     * Assigned by open(), so a test can pause, stop and destroy the activity and then open a new
     * one.
     */
    private lateinit var screen: ActivityController<MainActivity>

    @Before
    fun setUp() {
        SPUtils.initContext(app)
        ToastUtil.init(app)
        // nanoTime makes each test's token unique, so the account put into the shared backend map
        // is not one left by an earlier test.
        account.token = "chat-" + System.nanoTime()
        account.wxId = account.token
        // For example, a nanoTime ending in 12345 gives 160000 + 12345 = 172345; portrait tests
        // key PaintPaths-style maps by this id, so it must match the id saved in the user info
        // below.
        account.userId = 160000 + System.nanoTime() % 100000
        account.type = 1
        // Three on the server and three in SpUser, so the first answer can be checked to bring
        // both to 2.
        account.countLimit = 3
        // Registering the account under its token lets the backend answer requests carrying that
        // token for this user.
        Backend.start().accounts[account.token] = account
        // False means the greeting has not played, so a new conversation opens with the portrait's
        // question and answer.
        SpAIPortrait.HI = false
        SpUser.setToken(account.token)
        SpUser.setStatus(1)
        SpUser.setCountLimit(3)
        // The fifth argument is 1 here; anAnswersActions later saves 3 in the same place, under
        // the name "游客", to make the user a guest.
        SpUser.saveUserInfo(UserInfoEntity(account.wxId, "用户", "", "", 1, 0, 1, "", 3, account.userId))
        // Both loaders are built with the same request and invoked at once, before any screen
        // opens.
        Request.Builder().url("http://127.0.0.1:1/").build().let { WordLoader(it, app)(); Type2WordLoader(it, app)() }
    }

    /** The chat tab of the main screen, its portrait's conversation loaded (a new one opens with the portrait's question and answer). */
    private fun open(): ChatFragment {
        // setup() takes the activity through create, start and resume, so its tabs exist at once.
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        val tabs = main.binding.tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "聊天" }.select()
        // The fragment appears only after the tab selection is processed, so this polls until it
        // is present and resumed.
        waitFor(Duration.ofMillis(50)) { main.supportFragmentManager.fragments.any { it is ChatFragment && it.isResumed } }
        val chat = main.supportFragmentManager.fragments.first { it is ChatFragment } as ChatFragment
        // Two rows with a finished last row means the opening question and its complete answer are
        // both in place.
        waitFor(Duration.ofMillis(50)) { chat.adapter.data.size >= 2 && !chat.adapter.data.last().isThinking }
        return chat
    }

    private fun send(chat: ChatFragment, text: String) {
        Thread.sleep(500) // the send button takes one tap per 500 ms
        chat.binding.chatMain.etChatInfo.setText(text)
        chat.binding.chatMain.ivChatSend.performClick()
        // Runs the work the click posted to the main thread before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A finished answer has the exact row count, no stream still loading, and ends with the
     * closing phrase a complete streamed answer carries.
     */
    private fun answered(chat: ChatFragment, rows: Int) = chat.adapter.data.size == rows && !chat.isStreamLoading &&
            chat.adapter.data.last().content.endsWith("希望对您有帮助！")

    private fun rows(chat: ChatFragment) = chat.adapter.data.map { it.content }

    /**
     * Searches both the fragment's child manager and the activity's manager, so a dialog is found
     * whichever one shows it; it is matched by simple class name.
     */
    private fun dialog(chat: ChatFragment, name: String) =
        (chat.childFragmentManager.fragments + chat.requireActivity().supportFragmentManager.fragments)
            .firstOrNull { it.javaClass.simpleName == name } as DialogFragment?

    private fun confirm(chat: ChatFragment, name: String) {
        // The dialog is shown asynchronously, so this waits for it before clicking its tv_confirm.
        waitFor(Duration.ofMillis(50)) { dialog(chat, name) != null }
        dialog(chat, name)!!.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(chat: ChatFragment, index: Int, id: Int): View {
        val rv = chat.binding.chatMain.rvChatList
        // A 20000-pixel-tall layout makes the RecyclerView bind a holder for every row, so
        // findViewHolderForAdapterPosition does not return null for rows that would be off screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        // Adapter positions count header views, but index counts data rows; with one header, index
        // 2 maps to position 3.
        return rv.findViewHolderForAdapterPosition(index + chat.adapter.headerLayoutCount)!!.itemView.findViewById(id)!!
    }

    /** Long-presses an answer and taps the pop-up action. */
    private fun popup(chat: ChatFragment, index: Int, action: String) {
        row(chat, index, R.id.tv_ai_content).performLongClick()
        // The long press shows a popup window whose content is a group of TextViews; the action is
        // picked by its label.
        val menu = shadowOf(app).latestPopupWindow.contentView as ViewGroup
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == action }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Scrolls the list to its top, where older rows are fetched. */
    private fun scrollUp(chat: ChatFragment) {
        val rv = chat.binding.chatMain.rvChatList
        rv.scrollToPosition(0)
        // After scrollToPosition(0), an 800-pixel measure and layout puts the first row on screen,
        // which is what starts the fetch of older rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 800)
    }

    @Test
    fun aQuestionIsAnsweredFromTheStreamAndCountedUntilTheVipPrompt() {
        val chat = open()
        // Row 0 is the portrait question; row 1 is its answer.
        assertEquals(memoryQ, rows(chat)[0])
        send(chat, "早上好")
        waitFor(Duration.ofMillis(50)) { answered(chat, 4) }
        assertEquals("早上好", rows(chat)[2])
        assertTrue(rows(chat)[3].startsWith("关于“早上好”"))
        // The server took one free use from the account: 3 became 2.
        assertEquals(2, account.countLimit)
        waitFor(Duration.ofMillis(50)) { chat.binding.chatMain.tvFreeCount.text == "免费次数2" }
        // With no free uses left on the server, the next send must end in the VIP dialog instead
        // of an answer.
        account.countLimit = 0
        send(chat, "再问一个")
        waitFor(Duration.ofMillis(50)) { dialog(chat, "OpenVipDialog") != null }
    }

    @Test
    fun anExpiredTokenIsRenewedSilently() {
        val chat = open()
        // The token is replaced locally by one the backend does not know. The test passes once
        // SpUser holds the account's real token again, without any user step.
        SpUser.setToken("expired")
        send(chat, "早上好")
        waitFor(Duration.ofMillis(50)) { SpUser.getToken() == account.token }
    }

    @Test
    fun emptyInputAndBannedWordsAreRefusedAndRepeatedViolationsBan() {
        val chat = open()
        // Whitespace-only input is refused with a toast.
        send(chat, "   ")
        assertEquals("请输入您要查询的内容", ShadowToast.getTextOfLatestToast())
        send(chat, "帮我算命")
        // The first banned word shows the feedback tip, and the server records one violation.
        waitFor(Duration.ofMillis(50)) { dialog(chat, "FeedbackTipDialog") != null && account.violationCount == 1 }
        send(chat, "哪里有赌博网站")
        // The second banned word shows the ban alert and brings the count to 2.
        waitFor(Duration.ofMillis(50)) { dialog(chat, "BannedAlertDialog") != null && account.violationCount == 2 }
        // Neither refused message added a row to the two opening rows.
        assertEquals(2, chat.adapter.data.size)
        assertTrue(SpUser.alertStatus)
    }

    @Test
    fun anAnswersActions() {
        val chat = open()
        // Index 1 is the portrait's answer, so its text must be what lands on the clipboard.
        popup(chat, 1, "复制")
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(chat.adapter.data[1].content, clip.primaryClip!!.getItemAt(0).text)
        popup(chat, 1, "收藏")
        waitFor(Duration.ofMillis(50)) { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        popup(chat, 1, "分享")
        waitFor(Duration.ofMillis(50)) { dialog(chat, "ChatShareDialog") != null }
        // Re-answering adds a third row that answers the same question again instead of replacing
        // row 1.
        popup(chat, 1, "重新回答")
        waitFor(Duration.ofMillis(50)) { answered(chat, 3) }
        assertTrue(rows(chat)[2].startsWith("关于“$memoryQ”"))
        // read aloud: the row shows it speaking until stopped
        row(chat, 2, R.id.svga_ai_speech).performClick()
        // Runs main-looper tasks one at a time until the row's speaking flag turns on.
        while (!chat.adapter.data[2].speaking) shadowOf(Looper.getMainLooper()).runOneTask()
        row(chat, 2, R.id.svga_ai_speech).performClick()
        assertTrue(!chat.adapter.data[2].speaking)
        // rating: the rated row shows it at once, the row above stays as it was
        val above = (row(chat, 1, R.id.tv_satisfaction) as TextView).text.toString()
        row(chat, 2, R.id.tv_satisfaction).performClick()
        waitFor(Duration.ofMillis(50)) { dialog(chat, "ChatAnswerFeedbackDialog") != null }
        dialog(chat, "ChatAnswerFeedbackDialog")!!.requireView().findViewById<EditText>(R.id.et_content)!!.setText("不够详细")
        confirm(chat, "ChatAnswerFeedbackDialog")
        // Feedback sent with text leaves satisfactionStatus at 2 on the rated row.
        waitFor(Duration.ofMillis(50)) { chat.adapter.data[2].satisfactionStatus == 2 }
        assertEquals("已评价", (row(chat, 2, R.id.tv_satisfaction) as TextView).text.toString())
        assertEquals(above, (row(chat, 1, R.id.tv_satisfaction) as TextView).text.toString())
        // a guest is asked to log in before collecting
        SpUser.saveUserInfo(UserInfoEntity(account.wxId, "游客", "", "", 3, 0, 1, "", 3, account.userId))
        popup(chat, 1, "收藏")
        confirm(chat, "AlertLoginDialog")
        // Confirming the login dialog starts LoginActivity.
        assertEquals("LoginActivity", shadowOf(chat.requireActivity()).nextStartedActivity.component!!.className.substringAfterLast('.'))
    }

    @Test
    fun theConversationStaysOlderRowsLoadOnScrollingUpAndResetEmptiesIt() {
        SpAIPortrait.HI = true // the greeting has played: a kept conversation gets no portrait question
        val db = AiInfoDatabase.getInstance(app)
        // Stores 14 rows. Every even-numbered row has the fifth argument set, and each row's
        // eighth argument holds the text of the row before it.
        for (i in 1..14) db.insert(ChatAIInfoBean(false, -1, 1, 1, i % 2 == 0, "第${i}条", false, "第${i - 1}条", true))
        var chat = open()
        // Only the newest page is loaded at first, and it includes row 14.
        assertTrue(rows(chat).contains("第14条"))
        send(chat, "早上好")
        // The expected row count is read inside the poll, so the test waits for the answer to
        // finish whatever the page size is.
        waitFor(Duration.ofMillis(50)) { answered(chat, rows(chat).size) && rows(chat).contains("早上好") }
        // The whole activity is torn down; the new screen must show the sent message, so it came
        // from storage.
        screen.pause().stop().destroy()
        chat = open()
        assertTrue(rows(chat).contains("早上好"))
        scrollUp(chat)
        waitFor(Duration.ofMillis(50)) { rows(chat)[0] == "第1条" }
        // After the up-fetch, all 14 stored rows appear once each and in order.
        assertEquals((1..14).map { "第${it}条" }, rows(chat).filter { it.startsWith("第") })
        chat.binding.ivChatSetting.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_reset_conversation)!!.performClick()
        confirm(chat, "ResetConversationDialog")
        // After the reset, only a fresh question and a finished answer remain.
        waitFor(Duration.ofMillis(50)) { ShadowToast.getTextOfLatestToast() == "刷新成功" && rows(chat).size == 2 && !chat.adapter.data[1].isThinking }
        assertEquals(memoryQ, rows(chat)[0])
    }

    @Test
    fun thePortraitIsShownSwitchedAndFollowedWhileCreated() {
        SpAIPortrait.setIsCreatePortrait(true)
        // The backend returns this one portrait for the user; the list is keyed by the account's
        // userId.
        PortraitPaths.portraits[account.userId] = CopyOnWriteArrayList(listOf(PortraitPaths.Portrait().apply { id = 9001; relation = "我的人像"; sys = 0 }))
        val chat = open()
        // The default assistant name shows until the portrait list loads.
        assertEquals("AI小助理", chat.binding.chatMain.tvPersonalAssistantNameOpen.text)
        waitFor(Duration.ofMillis(50)) { chat.portraitArrayList.any { it.id == 9001 } }
        // The confirm layout starts hidden and is shown later. The create flag is then cleared.
        assertEquals(View.GONE, chat.binding.chatMain.clPortraitConfirm.visibility)
        waitFor(Duration.ofMillis(50)) { chat.binding.chatMain.clPortraitConfirm.visibility == View.VISIBLE }
        assertTrue(!SpAIPortrait.getIsCreatePortrait())
        chat.binding.chatMain.mvvPersonalAssistantIconOpen.performClick()
        val menu = shadowOf(app).latestPopupWindow.contentView as ViewGroup
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "知心朋友" }.performClick()
        waitFor(Duration.ofMillis(50)) { rows(chat).firstOrNull() == "今天有点累" && rows(chat).size == 2 }
        assertEquals("知心朋友", chat.binding.chatMain.tvPersonalAssistantNameOpen.text)
    }

    @Test
    fun theHeaderOpensItsScreensAndTheFloatingButtonsShow() = runBlocking {
        // These are called inside runBlocking. An order and a feedback are created before the
        // screen opens, so the unpaid and reply floating buttons both have something to show.
        RetrofitUtils.getService(SubscriptionService::class.java).createWxOrder(account.token, hashMapOf("id" to 1))
        RetrofitUtils.getService(FeedbackService::class.java).submitReturnFeedback(account.token, hashMapOf("content" to "回答不准确"))
        val chat = open()
        waitFor(Duration.ofMillis(50)) { chat.binding.fvUnPay.visibility == View.VISIBLE && chat.binding.fvReply.visibility == View.VISIBLE }
        val main = shadowOf(chat.requireActivity())
        assertEquals("订阅", chat.binding.tvChatSubscribe.text)
        // The loop variable screen hides the lateinit property of the same name inside the loop.
        for ((view, screen) in listOf(chat.binding.tvChatSubscribe to "SubscriptionVestActivity",
            chat.binding.ivUserIcon to "UserCenterActivity", chat.binding.ivComplaint to "ComplaintActivity")) {
            // Spaces the clicks apart so the header's tap throttle does not drop one.
            Thread.sleep(500)
            view.performClick()
            assertEquals(screen, main.nextStartedActivity.component!!.className.substringAfterLast('.'))
        }
    }

    @Test
    fun pagesMayStartWithAnAnswerWhoseQuestionIsOlderAndARefreshFetchesOlderRowsAgain() {
        SpAIPortrait.HI = true
        val db = AiInfoDatabase.getInstance(app)
        // Sixteen stored rows, with every odd-numbered row flagged in the fifth argument.
        for (i in 1..16) db.insert(ChatAIInfoBean(false, -1, 1, 1, i % 2 == 1, "第${i}条", false, "", true))
        val chat = open()
        // the newest page starts with an answer, so do the older rows fetched on scrolling up
        waitFor(Duration.ofMillis(50)) { scrollUp(chat); rows(chat).size == 16 && !chat.adapter.upFetchModule.isUpFetchEnable }
        assertEquals((1..16).map { "第${it}条" }, rows(chat))
        // all rows were shown; a refreshed list starts at the newest page, and older rows load once more
        db.insert(ChatAIInfoBean(false, -1, 1, 1, false, "第17条", false, "", true))
        // The refresh reloads from the newest page and turns up-fetch back on, so scrolling up
        // reaches all 17 rows.
        EventBusHelper.post(RefreshChatEvent())
        waitFor(Duration.ofMillis(50)) { scrollUp(chat); rows(chat).size == 17 }
    }

    @Test
    fun aCustomPortraitWithoutAMemoryOpensAnEmptyConversation() {
        PortraitPaths.portraits[account.userId] = CopyOnWriteArrayList(listOf(PortraitPaths.Portrait().apply {
            // A custom portrait whose video zip is served by the backend.
            id = 9002; relation = "老同学"; sys = 1; videoUrl = Backend.start().url() + "static/portrait/video.zip"
        }))
        val chat = open()
        waitFor(Duration.ofMillis(50)) { chat.portraitArrayList.any { it.id == 9002 } }
        chat.binding.chatMain.mvvPersonalAssistantIconOpen.performClick()
        val menu = shadowOf(app).latestPopupWindow.contentView as ViewGroup
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "老同学" }.performClick()
        waitFor(Duration.ofMillis(50)) { chat.binding.chatMain.tvPersonalAssistantNameOpen.text == "老同学" }
        // Selecting it shows no rows at all, not even an opening question.
        assertEquals(0, chat.adapter.data.size)
    }

    @Test
    fun aStreamBrokenOffShowsTheNetworkNoticeAndTypesNoMore() {
        val chat = open()
        // For the length of the block, the backend answers the stream path with brokenStream.
        Backend.answering("chat/stream/sendMsgList", Backend.brokenStream) {
            send(chat, "早上好")
            // The broken stream leaves the answer row starting with the network notice and stops
            // the loading state.
            waitFor(Duration.ofMillis(50)) { rows(chat).size == 4 && rows(chat)[3].startsWith("您当前网络不稳定") && !chat.isStreamLoading }
        }
        // After waiting and idling, the row must still equal the full notice, so nothing more was
        // typed into it.
        Thread.sleep(700)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("您当前网络不稳定，请稍后重试...", rows(chat)[3])
    }

    @Test
    fun aFailedTextScanAsksForAnotherPhoto() {
        val chat = open()
        // failTextScan runs the scan button's flow with a recognition failure; the toast asks for
        // a new photo.
        failTextScan(chat.requireActivity(), chat.binding.chatMain.ivChatScan)
        assertEquals("图片模糊，识别失败，请重新拍照", ShadowToast.getTextOfLatestToast())
    }
}
