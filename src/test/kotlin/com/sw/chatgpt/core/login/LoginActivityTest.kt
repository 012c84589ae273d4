package com.sw.chatgpt.core.login

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import backend.Account
import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.silas.umeng.login.UmThreePlatformAuthManager
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginActivityTest {

    @Test
    fun signingInTurnsTheGuestIntoTheSignedInAccount() {
        SPUtils.initContext(RuntimeEnvironment.getApplication())
        ToastUtil.init(RuntimeEnvironment.getApplication())
        val guest = Account().apply { userId = 73001; token = "login-guest"; type = 3; wxId = "device-73001" }
        Backend.start().accounts[guest.token] = guest
        SpUser.setToken(guest.token)
        SpUser.saveUserInfo(UserInfoEntity(guest.wxId, "游客", "", "1", 3, 0, 1, "", 0, guest.userId))
        UmThreePlatformAuthManager.account = ThreePlatformUserInfoEntity("wx-73001", "小红", "", 1)

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<FrameLayout>(R.id.fl_content)!!.getChildAt(0).performClick()
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (login.isFinishing) break
            Thread.sleep(20)
        }
        assertEquals(73001L, SpUser.getUserInfo().userId)
        assertEquals(1, SpUser.getUserInfo().type)
        assertEquals("小红", SpUser.getUserInfo().name)
    }
}
