/*
 * Drives the home tab of MainActivity against the local back end and checks where its views lead.
 * Each test must call open first: it signs in and waits until the tab is resumed and both lists
 * hold data. It also clears activities started so far, so opened() sees only what later clicks
 * start. Clicks go through click or after, which repeat until a condition holds. Dialogs are
 * looked up among the home fragment's child fragments and confirmed through their tv_confirm view.
 */
package com.sw.chatgpt.core.vest.tabone

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import backend.Account
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.CreateDetailActivity
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.core.main.chat.dialog.WebFunctionAlertDialog
import com.sw.chatgpt.core.main.dialog.AlertLoginDialog
import com.sw.chatgpt.core.main.dialog.InviteBindingDialog
import com.sw.chatgpt.core.main.dialog.InviteCodeDialog
import com.sw.chatgpt.core.main.tool.ToolChatActivity
import com.sw.chatgpt.core.paint.plaza.PaintPlazaActivity
import com.sw.chatgpt.core.qrcode.activity.CaptureActivity
import com.sw.chatgpt.core.vest.create.CreateVestFragment
import com.sw.chatgpt.core.vest.subscription.SubscriptionVestActivity
import com.sw.chatgpt.testing.Backend
import com.sw.chatgpt.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TabOneFragmentTest {
    private val server = Backend.start()
    /**
     * Set by open, so a test that reads main or home before calling it fails.
     */
    private lateinit var main: MainActivity
    private lateinit var home: TabOneFragment

    /** The main screen, signed in as [a], on its home tab with the stand-in's lists loaded. */
    private fun open(a: Account) {
        // The server keeps this same Account object, so a test that later changes its fields
        // changes the server's record too.
        server.accounts[a.token] = a
        SpUser.setToken(a.token)
        signIn(a)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The 20 ms step moves the looper clock each turn, so delayed posts from startup also run.
        waitFor(Duration.ofMillis(20)) { main.supportFragmentManager.fragments.any { it is TabOneFragment && it.isResumed } }
        home = main.supportFragmentManager.fragments.first { it is TabOneFragment } as TabOneFragment
        // (past the skeleton each list shows at position 0 until its data comes)
        waitFor(Duration.ofMillis(20)) { home.viewModel.getAICreateListsByTypeResult.value != null &&
            home.binding.rvCreateList.findViewHolderForAdapterPosition(3) != null && home.binding.rvToolList.findViewHolderForAdapterPosition(1) != null }
        // Drops activities started during startup. Otherwise opened() would return one of those
        // instead of the screen the test opened.
        shadowOf(main).clearNextStartedActivities()
    }

    /**
     * Kept apart from open, so a test can change status or type on the same account and save it
     * again without rebuilding the screen. It does not touch the token.
     */
    private fun signIn(a: Account) {
        SpUser.setStatus(a.status)
        SpUser.saveUserInfo(UserInfoEntity("wx", a.name, "", "1", a.type, 0, a.status, "", 0, a.userId))
    }

    /** Clicks [view] until [done]: the app drops a second click on a view within 500 ms. */
    private fun click(view: View, done: () -> Boolean) = waitFor(Duration.ofMillis(20)) {
        // When done is false, this clicks and yields false, so waitFor keeps turning. The looper
        // clock and real time each move about 20 ms per turn, so a dropped click is retried until
        // the 500 ms window has passed.
        done() || false.also { view.performClick() }
    }

    /** Clicks [view] until [done], or just waits for it when there is no view to click. */
    private fun after(view: View?, done: () -> Boolean) = if (view == null) waitFor(Duration.ofMillis(20), done) else click(view, done)

    /** The screen that [view] (or the click before) opens. */
    private fun opened(view: View?): Intent {
        after(view) { shadowOf(main).peekNextStartedActivity() != null }
        // Takes the intent off the queue, so the next call to opened sees the following screen.
        return shadowOf(main).nextStartedActivity
    }

    /**
     * The class of an explicit intent; an implicit intent fails here on the null component.
     */
    private val Intent.screen get() = component!!.className

    /**
     * Looks in the home fragment's child manager, where dialogs shown by the tab live, and gives
     * null when none matches.
     */
    private fun dialog(dialog: Class<out DialogFragment>) = home.childFragmentManager.fragments.firstOrNull { dialog.isInstance(it) } as DialogFragment?

    /** Confirms the [dialog] that [view] opens (the invite code dialog with [code] typed in). */
    private fun confirm(view: View?, dialog: Class<out DialogFragment>, code: String? = null) {
        after(view) { dialog(dialog) != null }
        val shown = dialog(dialog)!!.requireView()
        code?.let { shown.findViewById<EditText>(R.id.et_content)!!.setText(it) }
        shown.findViewById<View>(R.id.tv_confirm)!!.performClick()
    }

    @Test
    fun theTabShowsTheStandInsTemplatesAndToolsAndEachOpensItsScreen() {
        open(Account().apply { userId = 76001; token = "home-user"; type = 1 })
        val b = home.binding
        val grid = b.rvCreateList.adapter as TabOneCreateAdapter
        assertEquals(listOf("学生作文", "考研必备", "为你写诗", "脱口秀", "情感树洞", "心动攻略"), grid.data.map { it.title })
        val tools = server.catalogue.getAsJsonObject("tools").getAsJsonArray("list").map { it.asJsonObject.get("name").asString }
        assertEquals(tools, (b.rvToolList.adapter as TabOneToolAdapter).data.map { it.name })

        // the shortcuts open the templates they stand for, under their own titles; a grid item its own
        val forms = listOf(b.ivRewrite to (4 to "伪原创"), b.ivArticleExtract to (8 to "文章提取"), b.ivArticle to (2 to "文案智能创作"),
            b.rvCreateList.findViewHolderForAdapterPosition(3)!!.itemView to (10 to "脱口秀"))
        for ((view, form) in forms) {
            val intent = opened(view)
            assertEquals(CreateDetailActivity::class.java.name, intent.screen)
            assertEquals(form, (intent.getSerializableExtra("key_create_item") as CreateItem).let { it.id to it.title })
        }
        val tool = opened(b.rvToolList.findViewHolderForAdapterPosition(1)!!.itemView)
        // The tool at position 1 must open the tool chat with TOOL_ID 2. The default 0 makes a
        // missing extra fail the check.
        assertEquals(ToolChatActivity::class.java.name to 2, tool.screen to tool.getIntExtra("TOOL_ID", 0))
        assertEquals(ToolActivity::class.java.name, opened(b.tvToolMore).screen)
        assertEquals(PaintPlazaActivity::class.java.name, opened(b.ivPaint).screen)

        // The pager index, 1, and the tab index, 2, differ for the same destination.
        click(b.tvCreateMore) { main.binding.mainViewPager.currentItem == 1 && main.binding.tabLayout.selectedTabPosition == 2 }
        waitFor(Duration.ofMillis(20)) { main.supportFragmentManager.fragments.any { it is CreateVestFragment && it.isResumed } }
    }

    @Test
    fun webLoginIsOfferedToPermanentMembersOnly() {
        // Status 2 leads to the subscription screen; per the test's name, only status 3 leads on
        // to web login.
        val me = Account().apply { userId = 76002; token = "home-web"; type = 1; status = 2 }
        open(me)
        confirm(home.binding.tvWeb, WebFunctionAlertDialog::class.java)
        assertEquals(SubscriptionVestActivity::class.java.name, opened(null).screen)

        me.status = 3
        signIn(me)
        // Camera access is granted, so confirming opens the scan screen directly.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        confirm(home.binding.tvWeb, WebFunctionAlertDialog::class.java)
        assertEquals(CaptureActivity::class.java.name, opened(null).screen)
    }

    @Test
    fun inviteAsksAGuestToLogInAndBindsACodeForOthers() {
        // The inviter's user id, 76003, is what is typed as the invite code below.
        server.accounts["home-inviter"] = Account().apply { userId = 76003; token = "home-inviter"; name = "邀请人" }
        // Type 3 is a guest, who is asked to log in before inviting.
        val me = Account().apply { userId = 76004; token = "home-invitee"; type = 3 }
        open(me)
        confirm(home.binding.tvInvite, AlertLoginDialog::class.java)
        assertEquals(LoginActivity::class.java.name, opened(null).screen)

        // Type 1 is signed in through a platform and gets the invite code dialog instead.
        me.type = 1
        signIn(me)
        confirm(home.binding.tvInvite, InviteCodeDialog::class.java, "76003")
        // The binding dialog is opened by confirming the code, so there is nothing to click first.
        confirm(null, InviteBindingDialog::class.java)
        waitFor(Duration.ofMillis(20)) { ShadowToast.getTextOfLatestToast() == "邀请绑定成功" }
    }
}
