package com.sw.chatgpt.core.main

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import backend.Account
import backend.BackendServer
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.event.InviteCodeEvent
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.dialog.InviteBindingDialog
import com.sw.chatgpt.core.qrcode.dialog.ConfirmWebLoginDialog
import com.sw.chatgpt.event.ConfirmWebLoginEvent
import com.sw.chatgpt.testing.Backend
import org.greenrobot.eventbus.EventBus
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: BackendServer
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        server = Backend.start()
        val me = Account().apply { userId = 70001; token = "main-test-me"; type = 1 }
        server.accounts[me.token] = me
        SpUser.setToken(me.token)
        SpUser.saveUserInfo(UserInfoEntity("wx", "我", "", "1", 1, 0, 1, "", 0, me.userId))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun confirm(dialog: Class<out DialogFragment>) {
        waitFor { main.supportFragmentManager.fragments.any { dialog.isInstance(it) } }
        val shown = main.supportFragmentManager.fragments.first { dialog.isInstance(it) } as DialogFragment
        shown.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
    }

    @Test
    fun aScannedWebLoginIsConfirmedThroughTheDialog() {
        EventBus.getDefault().post(ConfirmWebLoginEvent("web-qr-1"))
        confirm(ConfirmWebLoginDialog::class.java)
        waitFor { ShadowToast.getTextOfLatestToast() == "登录成功" }
    }

    @Test
    fun anInviteCodeLeadsThroughTheBindingDialogToTheBinding() {
        val inviter = Account().apply { userId = 70002; token = "main-test-inviter"; name = "小王" }
        server.accounts[inviter.token] = inviter
        EventBus.getDefault().post(InviteCodeEvent("70002"))
        confirm(InviteBindingDialog::class.java)
        waitFor { ShadowToast.getTextOfLatestToast() == "邀请绑定成功" }
    }
}
