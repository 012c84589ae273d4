package com.sw.chatgpt.core.paint

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import backend.PaintPaths
import com.silas.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.bean.DrawAssistantBean
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.chatgpt.core.paint.chat.PhotoViewActivity
import com.sw.chatgpt.core.paint.chat.adapter.PaintChatAdapter
import com.sw.chatgpt.core.paint.paint.PaintResultActivity
import com.sw.chatgpt.core.vest.subscription.SubscriptionVestActivity
import com.sw.chatgpt.testing.Backend
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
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
class PaintTest {
    private val server = Backend.start()
    private val me = Account().apply { type = 1; drawLimit = 5 }

    @Before
    fun signIn() {
        me.userId = System.nanoTime()
        me.token = "paint-" + me.userId
        server.accounts[me.token] = me
        SPUtils.initContext(RuntimeEnvironment.getApplication())
        ToastUtil.init(RuntimeEnvironment.getApplication())
        SpUser.setToken(me.token)
        SpUser.setStatus(1)
    }

    private fun waitFor(step: Duration = Duration.ZERO, done: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun holder(list: RecyclerView, position: Int): View {
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun confirm(fm: FragmentManager, tag: String) {
        waitFor { fm.findFragmentByTag(tag) != null }
        (fm.findFragmentByTag(tag) as DialogFragment).requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
    }

    private fun <T : Activity> started(from: Activity, cls: Class<T>): T =
        Robolectric.buildActivity(cls, shadowOf(from).nextStartedActivity).setup().get()

    @Test
    fun theFullSizeViewOpensAndSavingAsksANonMemberToJoin() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PhotoViewActivity.start(host, "画家", "海边的小狗", server.url() + "paint/image.png?id=1")
        val photo = started(host, PhotoViewActivity::class.java)
        photo.getBinding().photoView.performLongClick()
        confirm(photo.supportFragmentManager, "LongClickPaintDialog")
        confirm(photo.supportFragmentManager, "OpenLongVipDialog")
        assertEquals(SubscriptionVestActivity::class.java.name, shadowOf(photo).nextStartedActivity.component!!.className)
    }
}
