/*
 * Checks the storage permission path when a picture is saved from PhotoViewActivity. The test
 * starts from a status 3 user and a stored flag saying storage was already asked for. A long press
 * opens LongClickPaintDialog, and confirming it must lead to the system request for write storage
 * only, with no PermissionAlertDialog shown.
 */
package com.sw.chatgpt.util

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import androidx.fragment.app.DialogFragment
import com.silas.toast.ToastUtil
import com.silas.update_app.UpdateApi
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpPermission
import com.sw.chatgpt.core.paint.chat.PhotoViewActivity
import com.sw.chatgpt.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionUtilTest {

    /** Read storage was asked for before: a permanent member saving a picture still gets the system's write prompt. */
    @Test
    fun savingAPictureAsksForWriteStorageAfterReadStorageWasAsked() {
        SPUtils.initContext(RuntimeEnvironment.getApplication())
        ToastUtil.init(RuntimeEnvironment.getApplication())
        UpdateApi.init(RuntimeEnvironment.getApplication())
        // Status 3 is the permanent member of the test's comment.
        SpUser.setStatus(3)
        // Records that the storage permission was asked for before.
        SpPermission.saveShowPermissionStorage(true)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PhotoViewActivity.start(host, "画家", "海边的小狗", "")
        // Builds the photo screen from the intent that start sent from host.
        val photo = Robolectric.buildActivity(PhotoViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        photo.getBinding().photoView.performLongClick()
        waitFor { photo.supportFragmentManager.findFragmentByTag("LongClickPaintDialog") != null }
        (photo.supportFragmentManager.findFragmentByTag("LongClickPaintDialog") as DialogFragment)
            .requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
        // With the zero step and a condition already true, this only idles the main looper once,
        // so the work posted by the confirm click runs.
        waitFor { true }
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), shadowOf(photo).lastRequestedPermission?.requestedPermissions?.toList())
        assertNull(photo.supportFragmentManager.findFragmentByTag("PermissionAlertDialog"))
    }
}
