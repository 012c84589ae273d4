/*
 * Drives the daily-task screen under Robolectric against the local back end from Backend.start. It
 * covers three rewards: free uses after a watched ad, an invite reward and a store-praise reward.
 * Each test first calls signIn, which records the account on the server and in SpUser. It then
 * builds DailyTaskActivity and works the reward choice dialog that choice() finds. Waits idle the
 * main looper while server replies arrive on other threads.
 */
package com.sw.chatgpt.core.vest.tabmine

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import backend.Account
import com.anythink.core.api.ATAdStatusInfo
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.advertisement.config.AdConfigManager
import com.sw.chatgpt.chache.SpGetFree
import com.sw.chatgpt.config.APP
import com.sw.chatgpt.core.user.dialog.ReceptionContentDialog
import com.sw.chatgpt.core.user.dialog.SelectFreeTypeDialog
import com.sw.chatgpt.core.vest.tabone.invitedUserRequest
import com.sw.chatgpt.testing.Backend
import com.sw.chatgpt.testing.waitFor
import com.tencent.mmkv.MMKV
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyTaskTest {
    /**
     * Made once per test instance. Backend.start also repoints every base URL and rebuilds
     * Retrofit, so it must run before any activity sends a request.
     */
    private val server = Backend.start()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        SPUtils.initContext(app)
        MMKV.initialize(app)
        ToastUtil.init(app)
        AdConfig.OPEN_AD = true
        AdConfig.IS_SH = false
        AdConfigManager.app = APP.ChatGo
        // Gives the reward-video placement an eCPM of 10.0 in READY_ECPM. The placement id is read
        // only after AdConfigManager.app is set to ChatGo on the line above.
        ATAdStatusInfo.READY_ECPM[AdConfigManager.getInstance().topOnRewardVideo] = 10.0
    }

    /**
     * Puts the account in the server's token map, so requests carrying a.token find it. Then saves
     * the token, status 1 and the user record in SpUser for the app to read.
     */
    private fun signIn(a: Account) {
        server.accounts[a.token] = a
        SpUser.setToken(a.token)
        SpUser.setStatus(1)
        SpUser.saveUserInfo(UserInfoEntity(a.wxId, a.name, "", "1", a.type, 0, 1, "", 0, a.userId))
    }

    /**
     * The reward choice dialog attached to the activity, or null while none is shown.
     */
    private fun DailyTaskActivity.choice() = supportFragmentManager.fragments.filterIsInstance<SelectFreeDialog>().firstOrNull()

    @Test
    fun aWatchedAdAddsFreeUsesOfTheChosenKindUpToFiveADay() {
        signIn(Account().apply { userId = 75001; token = "daily-ad"; type = 1 })
        val task = Robolectric.buildActivity(DailyTaskActivity::class.java).setup().get()
        task.binding.clDailyOne.performClick()
        waitFor { task.choice() != null }
        task.choice()!!.requireView().findViewById<View>(R.id.tv_select3)!!.performClick()
        task.choice()!!.requireView().findViewById<View>(R.id.tv_login)!!.performClick()
        // One watched ad should leave the draw limit at 5 and the label at 1 of 5.
        waitFor { SpUser.getDrawLimit() == 5 }
        assertEquals("看广告领取次数(1/5)", task.binding.tvDailyTaskAd.text.toString())

        // Four more recorded ad rewards make five for today, which is the cap. So the next click
        // must show the limit toast instead of the choice dialog.
        repeat(4) { SpGetFree.addAdFreeNum() }
        // Waits out the 500 ms in which a repeat click on the same view is dropped.
        Thread.sleep(500)
        task.binding.clDailyOne.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("今天看广告获取免费次数已达到上限", ShadowToast.getTextOfLatestToast())
        assertNull(task.choice())
    }

    @Test
    fun anInviteRewardIsOfferedOnlyWhileInviteesExceedTheRewarded() {
        val inviter = Account().apply { userId = 75002; token = "daily-inviter"; type = 1 }
        server.accounts[inviter.token] = inviter
        // Each invitee signs in and binds inviter 75002, so the inviter ends with two invitees and
        // no invite reward yet.
        for (id in listOf(75003L, 75004L)) {
            signIn(Account().apply { userId = id; token = "daily-invitee-$id"; type = 1 })
            runBlocking { invitedUserRequest("75002") }
        }
        signIn(inviter)
        val task = Robolectric.buildActivity(DailyTaskActivity::class.java).setup().get()
        // No click is needed: with two invitees against zero rewarded, the choice dialog opens by
        // itself.
        waitFor { task.choice() != null }
        task.choice()!!.requireView().findViewById<View>(R.id.tv_login)!!.performClick()
        waitFor { SpGetFree.getInviteFreeNum() == 1 }

        // A second recorded reward makes rewarded equal invitees, 2 and 2, so a fresh screen must
        // offer nothing.
        SpGetFree.addInviteFreeNum()
        val again = Robolectric.buildActivity(DailyTaskActivity::class.java).setup().get()
        // Waits for the invite list, so the missing dialog is checked only after the screen could
        // have decided.
        waitFor { again.viewModel.getInvitedListResult.value != null }
        assertNull(again.choice())
    }

    @Test
    fun fiveSecondsInTheStoreOfferThePraiseReward() {
        signIn(Account().apply { userId = 75005; token = "daily-praise"; type = 1 })
        val app = RuntimeEnvironment.getApplication()
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName))
        // Makes the market details intent for this package resolve to an installed activity.
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.tencent.android.qqdownloader" }
        })
        val controller = Robolectric.buildActivity(DailyTaskActivity::class.java).setup()
        val task = controller.get()
        waitFor { task.viewModel.hasChatPraiseRecordResult.value != null }
        assertEquals(View.VISIBLE, task.binding.clGoodComment.visibility)
        task.binding.clGoodComment.performClick()
        waitFor { task.supportFragmentManager.fragments.any { it is ReceptionContentDialog } }
        task.supportFragmentManager.fragments.filterIsInstance<ReceptionContentDialog>()[0]
            .requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
        controller.pause().stop() // in the store
        // Six seconds of looper time pass while the activity is stopped, one more than the five
        // the test asks for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        controller.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(task.supportFragmentManager.fragments.firstOrNull { it is SelectFreeTypeDialog })
    }
}
