/*
 * Checks that each screen the app only opens survives Robolectric setup and shows the expected
 * toolbar title, under a plain framework Application. Screens that have a static start helper get
 * their intent by running that helper from a throwaway host activity and capturing what it sent,
 * so they receive the same extras their callers pass. The loop then builds each activity from the
 * class named in its intent and checks that it is not finishing. A null title skips the toolbar
 * check for that screen.
 */
package com.sw.chatgpt.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import org.robolectric.RuntimeEnvironment
import com.baidu.ocr.ui.camera.CameraActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.cash.CashInviteActivity
import com.sw.chatgpt.core.collect.CollectionListActivity
import com.sw.chatgpt.core.complaint.ComplaintActivity
import com.sw.chatgpt.core.course.CourseActivity
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.feedback.ContentFeedbackListActivity
import com.sw.chatgpt.core.feedback.FeedbackActivity
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.core.main.chat.bean.UnPayBean
import com.sw.chatgpt.core.paint.plaza.PaintPlazaActivity
import com.sw.chatgpt.core.pay.PayActivity
import com.sw.chatgpt.core.qrcode.activity.CaptureActivity
import com.sw.chatgpt.core.setting.ChatSettingActivity
import com.sw.chatgpt.core.setting.SettingActivity
import com.sw.chatgpt.core.wish.EditWishActivity
import com.sw.chatgpt.http.HttpConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The bare framework Application keeps the app's own application class out of this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenedScreensTest {

    /** Each screen the app only opens, started the way its callers start it, with its title. */
    @Test
    fun eachScreenOpensFromItsIntent() {
        val app = RuntimeEnvironment.getApplication()
        // Builds an explicit intent with no extras, for screens that are opened without arguments.
        fun plain(cls: Class<out Activity>) = Intent(app, cls)
        // Each intent is paired with its expected toolbar title: an empty string expects a blank
        // or null title, and null skips the check.
        val screens = listOf(
            plain(CustomerServerInfoActivity::class.java) to "联系客服",
            plain(ContentFeedbackListActivity::class.java) to "我的反馈",
            plain(FeedbackActivity::class.java) to "意见反馈",
            plain(CollectionListActivity::class.java) to "我的收藏",
            plain(SettingActivity::class.java) to "设置",
            plain(ChatSettingActivity::class.java) to "对话设置",
            plain(CashInviteActivity::class.java) to "邀请有礼",
            plain(ComplaintActivity::class.java) to "举报",
            plain(PaintPlazaActivity::class.java) to "绘画广场",
            plain(EditWishActivity::class.java) to "许愿",
            plain(CaptureActivity::class.java) to "扫一扫",
            plain(CourseActivity::class.java) to "使用教程",
            started { PayActivity.start(it, UnPayBean()) } to "待支付订单",
            started { H5Activity.start(it, "about:blank") } to "",
            plain(CameraActivity::class.java) to null,
        )
        // the shadow media player plays only the sources it is told about
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(HttpConstant.URL_COURSE_VIDEO), ShadowMediaPlayer.MediaInfo(1000, 0))
        for ((intent, title) in screens) {
            // Class.forName on the component name lets one loop build every screen type, and setup
            // drives the activity through create, start and resume.
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // A screen that finishes itself during setup fails here, with its class name as the
            // message.
            assertFalse(intent.component!!.className, activity.isFinishing)
            if (title != null) {
                // A null toolbar title is compared as an empty string, which is what the H5 entry
                // expects.
                assertEquals(title, activity.findViewById<Toolbar>(R.id.toolbar)!!.title?.toString() ?: "")
            }
        }
    }

    /** The intent a static start(...) sends. */
    private fun started(start: (Activity) -> Unit): Intent {
        // The host only records the intent that start sends and is never checked itself.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        // Pops the intent that start launched from the host's record of started activities.
        return shadowOf(host).nextStartedActivity
    }
}
