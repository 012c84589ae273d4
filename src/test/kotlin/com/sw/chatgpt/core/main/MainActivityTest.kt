/*
 * Opens the main screen for a freshly registered account before each test. The tests then drive it
 * through tab selection and EventBus events. Tabs and SwitchPageEvent must both land on the same
 * pager page and leave exactly one of the four vest pages resumed. The web login and invite events
 * each open a dialog, and confirm presses that dialog's confirm button; the test then waits for
 * the success toast after the backend call.
 */
package com.sw.chatgpt.core.main

import android.view.View
import androidx.fragment.app.DialogFragment
import backend.Account
import backend.BackendServer
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.event.InviteCodeEvent
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.main.dialog.InviteBindingDialog
import com.sw.chatgpt.core.qrcode.dialog.ConfirmWebLoginDialog
import com.sw.chatgpt.core.vest.create.CreateVestFragment
import com.sw.chatgpt.core.vest.tabmine.MineVestFragment
import com.sw.chatgpt.core.vest.tabone.TabOneFragment
import com.sw.chatgpt.event.ConfirmWebLoginEvent
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.testing.Backend
import com.sw.chatgpt.testing.waitFor
import org.greenrobot.eventbus.EventBus
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The server and screen are rebuilt in setUp, so each test starts from a fresh state.
     */
    private lateinit var server: BackendServer
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        server = Backend.start()
        val me = Account().apply { userId = 70001; token = "main-test-me"; type = 1 }
        server.accounts[me.token] = me
        SpUser.setToken(me.token)
        SpUser.saveUserInfo(UserInfoEntity("wx", "我", "", "1", 1, 0, 1, "", 0, me.userId))
        // The main screen is built only after the token and user info are saved, so it starts as a
        // logged-in user.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun confirm(dialog: Class<out DialogFragment>) {
        // Waits until a fragment of the given class is attached, then presses its tv_confirm
        // button.
        waitFor { main.supportFragmentManager.fragments.any { dialog.isInstance(it) } }
        val shown = main.supportFragmentManager.fragments.first { dialog.isInstance(it) } as DialogFragment
        shown.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
    }

    @Test
    fun everyTabOpensItsPageAndASwitchPageEventLandsOnIt() {
        val tabs = main.binding.tabLayout
        val pages = listOf(TabOneFragment::class.java, CreateVestFragment::class.java, ChatFragment::class.java, MineVestFragment::class.java)
        // tab i (tab 0 is hidden) shows page i - 1: the one page resumed
        fun shows(tab: Int) = main.binding.mainViewPager.currentItem == tab - 1 && tabs.selectedTabPosition == tab &&
            main.supportFragmentManager.fragments.filter { f -> f.isResumed && pages.any { it.isInstance(f) } }
                .map { it.javaClass } == listOf(pages[tab - 1])
        // Tab 1 is the page selected at start.
        waitFor { shows(1) }
        for (tab in listOf(2, 3, 4)) {
            tabs.getTabAt(tab)!!.select()
            waitFor { shows(tab) }
        }
        for (tab in listOf(1, 3, 2)) {
            // The event carries the tab index, and shows checks that the pager sits one page
            // lower.
            EventBus.getDefault().post(SwitchPageEvent(tab))
            waitFor { shows(tab) }
        }
    }

    @Test
    fun aScannedWebLoginIsConfirmedThroughTheDialog() {
        EventBus.getDefault().post(ConfirmWebLoginEvent("web-qr-1"))
        confirm(ConfirmWebLoginDialog::class.java)
        waitFor { ShadowToast.getTextOfLatestToast() == "登录成功" }
    }

    @Test
    fun anInviteCodeLeadsThroughTheBindingDialogToTheBinding() {
        // The inviter must be a known account, because the event passes its user id as the invite
        // code.
        val inviter = Account().apply { userId = 70002; token = "main-test-inviter"; name = "小王" }
        server.accounts[inviter.token] = inviter
        EventBus.getDefault().post(InviteCodeEvent("70002"))
        confirm(InviteBindingDialog::class.java)
        waitFor { ShadowToast.getTextOfLatestToast() == "邀请绑定成功" }
    }
}
