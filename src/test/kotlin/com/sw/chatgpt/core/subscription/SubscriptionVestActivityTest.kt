/*
 * Tests the membership purchase screen with accounts of status 0, 1 and 2. It covers loading plans
 * and comments, the agreement check, placing an order, the pay result dialogs and how a paid order
 * raises the status. open starts every test: it prepares preferences, toasts, the backend account
 * and SpUser, and keeps the ActivityController. orderByWeChat is the shared path to a pending
 * order. It ticks the agreement, picks the wx option and unlocks, then posts PayEvent and waits
 * for PayDialog. Dialogs are found through shown.
 */
package com.sw.chatgpt.core.subscription

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.Account
import backend.SubscriptionPaths
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.core.subscription.dialog.PayDialog
import com.sw.chatgpt.core.subscription.dialog.PayFailDialog
import com.sw.chatgpt.core.subscription.dialog.VipOpenSuccessDialog
import com.sw.chatgpt.core.vest.subscription.SubscriptionVestActivity
import com.sw.chatgpt.event.PayEvent
import com.sw.chatgpt.testing.Backend
import com.sw.chatgpt.testing.waitFor
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionVestActivityTest {
    /**
     * Kept so a test can pause and resume the same activity.
     */
    private lateinit var controller: ActivityController<SubscriptionVestActivity>

    /** Signs in a platform user of this status (on the stand-in and in SpUser) and opens the screen. */
    private fun open(status: Int): SubscriptionVestActivity {
        val app = RuntimeEnvironment.getApplication()
        SPUtils.initContext(app)
        ToastUtil.init(app)
        // userId and token are derived from status; for example, status 2 gives userId 990002 and
        // token sub-2, so each status has its own server account.
        val a = Account().apply { userId = 990000L + status; type = 1; this.status = status; token = "sub-$status" }
        // Only status 2 is given an expiry here.
        if (status == 2) a.outDate = "2030-01-01 00:00:00"
        Backend.start().accounts[a.token] = a
        SpUser.token = a.token
        SpUser.status = status
        SpUser.outDate = a.outDate
        // The same status and expiry also go into the saved user entity, so screens reading either
        // the SpUser fields or the entity agree.
        SpUser.saveUserInfo(UserInfoEntity("wx$status", "测试用户", "", "", 1, 0, status, a.outDate, 0, a.userId))
        controller = Robolectric.buildActivity(SubscriptionVestActivity::class.java).setup()
        val activity = controller.get()
        // Waiting here lets every test with a status above 0 read vipAdapter.data straight away.
        if (status > 0) waitFor { activity.vipAdapter.data.isNotEmpty() } // status 0 loads no plans
        return activity
    }

    /**
     * Requiring a showing dialog skips instances already dismissed but still in the fragment list,
     * and lastOrNull picks the newest visible one of the type.
     */
    private inline fun <reified T : DialogFragment> SubscriptionVestActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.dialog?.isShowing == true }

    private fun DialogFragment.click(id: Int) {
        requireView().findViewById<View>(id)!!.performClick()
        // Idling after the click runs the dialog's posted work before the test looks for the next
        // dialog.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Agreement ticked, WeChat chosen, unlock: the order's prepayId; WeChat then hands back (PayEvent). */
    private fun orderByWeChat(activity: SubscriptionVestActivity): String {
        activity.binding.clBottom.findViewById<CheckBox>(R.id.cb_info_agree)!!.isChecked = true
        activity.binding.tvSubscriptionWxPay.performClick()
        activity.binding.tvSubscriptionUnlockVip.performClick()
        // PayEvent is posted only after wxOrder is set, so the screen has an order to check when
        // the event arrives.
        waitFor { activity.wxOrder != null }
        EventBus.getDefault().post(PayEvent())
        waitFor { activity.shown<PayDialog>() != null }
        return activity.wxOrder!!.prepayId
    }

    @Test
    fun normalUserSeesPlansAndCommentsAndAnUnpaidOrderFails() {
        val activity = open(1)
        waitFor { activity.commentAdapter.data.isNotEmpty() }
        assertEquals("年度会员", activity.vipAdapter.data[0].title)
        assertEquals("￥198.00", activity.binding.tvPriceNow.text.toString())

        // Without the agreement ticked, unlock only shows the toast and places no order, so
        // lastOrderId must not change.
        val before = SubscriptionPaths.lastOrderId
        activity.binding.tvSubscriptionUnlockVip.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请先阅读并同意《会员服务协议》", ShadowToast.getTextOfLatestToast())
        assertEquals(before, SubscriptionPaths.lastOrderId)
        Thread.sleep(500) // the button drops a second click within 500 ms

        val prepayId = orderByWeChat(activity)
        // The prepayId the screen holds must be the id the backend issued last.
        assertEquals(SubscriptionPaths.lastOrderId, prepayId)
        // Confirming payment on an order that was never marked paid leads to PayFailDialog;
        // confirming that dialog again still ends with 支付未成功 in its content and status 1.
        activity.shown<PayDialog>()!!.click(R.id.tv_confirm)
        waitFor { activity.shown<PayFailDialog>() != null }
        activity.shown<PayFailDialog>()!!.click(R.id.tv_confirm)
        waitFor { activity.shown<PayFailDialog>()?.requireView()?.findViewById<TextView>(R.id.tv_content)?.text?.startsWith("支付未成功") == true }
        assertEquals(1, SpUser.getStatus())
    }

    @Test
    fun paidOrderMakesTheUserAMember() {
        val activity = open(1)
        val prepayId = orderByWeChat(activity)
        activity.shown<PayDialog>()!!.click(R.id.tv_cancel)
        waitFor { activity.shown<PayFailDialog>() != null }
        // Marking the order paid between the fail dialog appearing and its confirm lets the
        // re-check succeed: status becomes 3, and clPay gives way to clNoPay.
        SubscriptionPaths.markPaid(prepayId)
        activity.shown<PayFailDialog>()!!.click(R.id.tv_confirm)
        waitFor { activity.shown<VipOpenSuccessDialog>() != null }
        assertEquals(3, SpUser.getStatus())
        assertEquals("2099-12-31 23:59:59", SpUser.getOutDate())
        assertEquals(View.VISIBLE, activity.binding.clNoPay.visibility)
        assertEquals(View.GONE, activity.binding.clPay.visibility)
    }

    @Test
    fun memberSeesTheConversionItemFirst() {
        val activity = open(2)
        // For status 2 the first plan is an extra item with id -1 and money 100.00, ahead of the
        // server's plans.
        val first = activity.vipAdapter.data[0]
        assertEquals(-1, first.id)
        assertEquals("永久会员补差价", first.title)
        assertEquals("100.00", first.money)
        activity.binding.tvNormal.performClick()
        assertEquals(View.GONE, activity.binding.tvPriceOld.visibility)
    }

    @Test
    fun unlockWithNoPlansLoadedOrdersNothing() {
        val activity = open(0)
        activity.binding.clBottom.findViewById<CheckBox>(R.id.cb_info_agree)!!.isChecked = true
        val before = SubscriptionPaths.lastOrderId
        activity.binding.tvSubscriptionUnlockVip.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, SubscriptionPaths.lastOrderId)
    }

    @Test
    fun withAlipayHiddenTheOrderGoesByWeChat() {
        // OPEN_ALIPAY is global state, so finally sets it back to true for later tests.
        AdConfig.OPEN_ALIPAY = false
        try {
            val activity = open(1)
            activity.binding.clBottom.findViewById<CheckBox>(R.id.cb_info_agree)!!.isChecked = true
            activity.binding.tvSubscriptionUnlockVip.performClick()
            // Waiting for either order field lets the test show which method was used, rather than
            // only timing out.
            waitFor { activity.wxOrder != null || activity.aliOrder != null }
            assertNull(activity.aliOrder)
        } finally {
            AdConfig.OPEN_ALIPAY = true
        }
    }

    @Test
    fun theNormalTabKeepsItsPlanWhenThePageComesBack() {
        val activity = open(1)
        activity.binding.tvNormal.performClick()
        // Keeps the current list instance; the reload is detected once the adapter holds a
        // different list, and ￥98.00 then shows the normal tab's plan is still selected.
        val shown = activity.vipAdapter.data
        controller.pause().resume() // back from login or customer service: the plans reload
        waitFor { activity.vipAdapter.data !== shown }
        assertEquals("￥98.00", activity.binding.tvPriceNow.text.toString())
    }
}
