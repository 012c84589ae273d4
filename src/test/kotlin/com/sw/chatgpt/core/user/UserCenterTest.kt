/*
 * Tests the user centre screen and the mine tab against the Backend, for a guest, a bound account
 * and an invitee. signIn must come before any screen opens: it registers the account on the server
 * and writes its token, status and user info into SpUser. The guest test binds through
 * LoginActivity, resumes the centre, then attaches MineVestFragment to a bare BaseActivity to
 * check that both show the bound state. The other tests drive LogoutDialog and the invite dialogs,
 * and read the outcome from SpUser or the latest toast.
 */
package com.sw.chatgpt.core.user

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.Account
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.dialog.AlertLoginDialog
import com.sw.chatgpt.core.main.dialog.InviteBindingDialog
import com.sw.chatgpt.core.main.dialog.InviteCodeDialog
import com.sw.chatgpt.core.user.dialog.LogoutDialog
import com.sw.chatgpt.core.vest.tabmine.MineVestFragment
import com.sw.chatgpt.testing.Backend
import com.sw.chatgpt.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
class UserCenterTest {
    /**
     * JUnit makes a new instance for each test, so the backend is started again before every
     * setUp.
     */
    private val server = Backend.start()

    @Before
    fun setUp() {
        SPUtils.initContext(RuntimeEnvironment.getApplication())
        ToastUtil.init(RuntimeEnvironment.getApplication())
    }

    private fun signIn(a: Account) {
        server.accounts[a.token] = a
        SpUser.setToken(a.token)
        SpUser.setStatus(a.status)
        // The saved entity copies the account's wxId, name, type, status and userId, so the
        // centre's labels match the server account.
        SpUser.saveUserInfo(UserInfoEntity(a.wxId, a.name, "", "1", a.type, 0, a.status, "", 0, a.userId))
    }

    /**
     * Unlike a showing check, this takes the first fragment of the type even if its dialog is no
     * longer visible.
     */
    private inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * No looper idle follows the click, so callers idle or wait themselves when the click posts
     * work.
     */
    private fun DialogFragment.click(id: Int) = requireView().findViewById<View>(id)!!.performClick()

    @Test
    fun bothScreensShowTheAccountAndAGuestBindsThroughLogin() {
        signIn(Account().apply { userId = 74001; token = "user-guest"; type = 3; wxId = "device-74001"; name = "游客74001" })
        val centre = Robolectric.buildActivity(UserCenterActivity::class.java).setup()
        val b = centre.get().binding
        // A guest shows its nickname, id:userId, the bind prompt and the subscribe label, and has
        // no logout button.
        assertEquals(listOf("游客74001", "id:74001", "点击绑定", "订阅会员"),
            listOf(b.tvNickname, b.tvId, b.tvBinding, b.tvVipStatus).map { it.text.toString() })
        assertEquals(View.GONE, b.tvLogout.visibility)
        // As a guest, invite opens AlertLoginDialog instead of the code dialog, and confirming it
        // starts LoginActivity.
        b.tvInvitePeople.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        centre.get().dialog<AlertLoginDialog>()!!.click(R.id.tv_confirm)
        assertEquals(LoginActivity::class.java.name, shadowOf(centre.get()).nextStartedActivity.component!!.className)

        b.clBinding.performClick()
        val intent = shadowOf(centre.get()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // The first child of fl_content is clicked as the login action; the screen finishing marks
        // the bind as done.
        login.findViewById<android.widget.FrameLayout>(R.id.fl_content)!!.getChildAt(0).performClick()
        waitFor { login.isFinishing }

        // After resume the centre must show the bound nickname and binding, and logout becomes
        // visible.
        centre.pause().resume()
        assertEquals(listOf("微信用户", "id:74001", "已绑定"), listOf(b.tvNickname, b.tvId, b.tvBinding).map { it.text.toString() })
        assertEquals(View.VISIBLE, b.tvLogout.visibility)
        // A plain BaseActivity hosts MineVestFragment on its own, so the tab is checked without
        // MainActivity.
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val mine = MineVestFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        assertEquals("已绑定", mine.requireView().findViewById<TextView>(R.id.tv_binding)!!.text.toString())
        assertEquals("id:74001", mine.requireView().findViewById<TextView>(R.id.tv_id)!!.text.toString())
    }

    @Test
    fun logoutClearsTheAccountAndSignsInAgainAsAGuest() {
        signIn(Account().apply { userId = 74002; token = "user-bound"; type = 1; wxId = "wx-74002"; name = "小明" })
        val centre = Robolectric.buildActivity(UserCenterActivity::class.java).setup().get()
        centre.binding.tvLogout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        centre.dialog<LogoutDialog>()!!.click(R.id.tv_confirm)
        // After logout the app signs in again as a guest: type 3, a different userId and token,
        // and the bind prompt is back.
        waitFor { SpUser.getUserInfo().type == 3 }
        assertNotEquals(74002L, SpUser.getUserInfo().userId)
        assertNotEquals("user-bound", SpUser.getToken())
        assertEquals("点击绑定", centre.binding.tvBinding.text.toString())
    }

    @Test
    fun anEnteredInviteCodeBindsTheInviter() {
        // The inviter exists only on the server, and its userId 74003 is the code typed below.
        server.accounts["user-inviter"] = Account().apply { userId = 74003; token = "user-inviter"; name = "邀请人" }
        signIn(Account().apply { userId = 74004; token = "user-invitee"; type = 1; wxId = "wx-74004" })
        val centre = Robolectric.buildActivity(UserCenterActivity::class.java).setup().get()
        centre.binding.tvInvitePeople.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val code = centre.dialog<InviteCodeDialog>()!!
        code.requireView().findViewById<EditText>(R.id.et_content)!!.setText("74003")
        code.click(R.id.tv_confirm)
        waitFor { centre.dialog<InviteBindingDialog>() != null }
        centre.dialog<InviteBindingDialog>()!!.click(R.id.tv_confirm)
        // Success is judged only by the latest toast text, polled until the bind request has
        // answered.
        waitFor { ShadowToast.getTextOfLatestToast() == "邀请绑定成功" }
    }
}
