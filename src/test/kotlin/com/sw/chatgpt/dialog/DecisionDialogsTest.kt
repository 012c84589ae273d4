/*
 * Shows dialogs on a SettingActivity through DialogHelper and checks that their buttons reach the
 * listeners. The logout dialog calls its listener on confirm only. The invite code dialog looks
 * the typed code up on the local back end and hands the found user to its listener.
 */
package com.sw.chatgpt.dialog

import android.app.Application
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import org.robolectric.RuntimeEnvironment
import backend.Account
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.bean.InviteUserBean
import com.sw.chatgpt.core.main.dialog.InviteCodeDialog
import com.sw.chatgpt.core.setting.SettingActivity
import com.sw.chatgpt.core.user.dialog.LogoutDialog
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.testing.Backend
import com.sw.chatgpt.util.DialogHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecisionDialogsTest {

    /**
     * Built anew for each test instance and used as the host of every dialog shown.
     */
    private val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    private fun show(dialog: DialogFragment) {
        DialogHelper.show(activity, dialog)
        // Runs the fragment transaction, so requireView works right after show.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun confirmReachesTheListenerAndCancelDoesNot() {
        var confirmed = 0
        val listener = object : SingleListener {
            override fun onConfirm() {
                confirmed++
            }
        }
        val cancelled = LogoutDialog().setListener(listener)
        show(cancelled)
        cancelled.requireView().findViewById<android.view.View>(R.id.tv_cancel)!!.performClick()
        assertEquals(0, confirmed)
        // After cancel the dialog must be removed or no longer showing.
        assertFalse(cancelled.isAdded && cancelled.dialog!!.isShowing)

        val accepted = LogoutDialog().setListener(listener)
        show(accepted)
        accepted.requireView().findViewById<android.view.View>(R.id.tv_confirm)!!.performClick()
        assertEquals(1, confirmed)
    }

    @Test
    fun inviteCodeIsLookedUpOnTheServer() {
        // SPUtils is set up before the token is written to SpUser below.
        SPUtils.initContext(RuntimeEnvironment.getApplication())
        val server = Backend.start()
        val inviter = Account().apply { userId = 880001; name = "小明"; token = "token-inviter" }
        val me = Account().apply { userId = 880002; token = "token-me" }
        server.accounts[inviter.token] = inviter
        server.accounts[me.token] = me
        // The lookup request carries this token, which the server maps to me.
        SpUser.token = me.token

        // Written by the listener from a main-looper callback and polled below.
        var found: InviteUserBean? = null
        val dialog = InviteCodeDialog().setListener(object : SingleParameterListener<InviteUserBean> {
            override fun onConfirm(t: InviteUserBean) {
                found = t
            }
        })
        show(dialog)
        dialog.requireView().findViewById<EditText>(R.id.et_content)!!.setText("880001")
        dialog.requireView().findViewById<android.view.View>(R.id.tv_confirm)!!.performClick()
        // The server answers on its own threads, so this idles the main looper every 20 ms for up
        // to 5 seconds until the listener has fired.
        val end = System.currentTimeMillis() + 5000
        while (found == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The code typed was the inviter's user id, so the inviter comes back.
        assertEquals(880001L, found!!.userId)
        assertEquals("小明", found!!.name)
    }
}
