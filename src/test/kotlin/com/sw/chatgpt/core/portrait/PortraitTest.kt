/*
 * Drives the portrait screens against the Backend started in signIn. One test fills the create
 * form, sees the portrait listed first as 生成中 and then as 已生成, and unpacks its video archive. The
 * other test edits an existing portrait and checks that the list shows the change. signIn must run
 * first: it registers the account on the backend and stores its token in SpUser, so the
 * activities' requests are answered for that user. Portrait state lives in
 * PortraitPaths.portraits, keyed by userId, and each test resets it before opening a screen.
 */
package com.sw.chatgpt.core.portrait

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sw.chatgpt.testing.waitFor
import org.robolectric.RuntimeEnvironment
import backend.Account
import backend.PortraitPaths
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseApplication
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpAIPortrait
import com.sw.chatgpt.core.portrait.adapter.MyPortraitAdapter
import com.sw.chatgpt.testing.Backend
import com.sw.chatgpt.util.DownLoadAndUnZipUtil
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PortraitTest {
    /**
     * One account shared by both tests; its userId keys the backend's portrait map, and its token
     * is both registered on the backend and saved in SpUser so the two sides agree on who is
     * signed in.
     */
    private val me = Account().apply { userId = 72001; token = "portrait-me"; type = 1 }

    @Before
    fun signIn() {
        // SPUtils and ToastUtil need the application context before any activity reads preferences
        // or shows a toast; Robolectric builds a new application for each test, so this repeats
        // every time.
        SPUtils.initContext(RuntimeEnvironment.getApplication())
        ToastUtil.init(RuntimeEnvironment.getApplication())
        Backend.start().accounts[me.token] = me
        SpUser.setToken(me.token)
    }

    /**
     * Returns the text of the given TextView in the first list row, or null while no row is bound
     * at position 0, so it can be polled inside waitFor.
     */
    private fun row(list: RecyclerView, id: Int): String? =
        list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun aFilledFormStartsCreationAndTheListShowsItCreatingThenDone() {
        // Clears this user's portraits so the first list row is the one created below.
        PortraitPaths.portraits.remove(me.userId)
        val create = Robolectric.buildActivity(CreatePortraitActivity::class.java).setup().get()
        // Tapping add picture starts a picker for a result; the lines below answer that request
        // with a three-byte file, so no real picker is needed.
        create.binding.ivAddPic.performClick()
        val picture = File(create.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(create).receiveResult(
            shadowOf(create).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture))
        )
        // The text fields are filled and confirmed only after the tip reports the upload.
        waitFor { create.binding.tvChoosePicTip.text.startsWith("已上传") }
        create.binding.etInputRelation.setText("妈妈")
        create.binding.etInputMemory.setText("喜欢做红烧肉")
        create.binding.tvCreateConfirm.performClick()
        waitFor { create.binding.clCreating.visibility == View.VISIBLE }
        // Confirming also sets the saved creating flag.
        assertTrue(SpAIPortrait.getIsCreatePortrait())

        val screen = Robolectric.buildActivity(MyPortraitActivity::class.java).setup()
        val list = screen.get().binding.rvMyPortrait
        waitFor { row(list, R.id.tv_portrait_status) == "生成中" }
        assertEquals("妈妈", row(list, R.id.tv_portrait_relation))
        // The test relies on resume fetching the list again; the second fetch must report the
        // portrait done, which moves the status from 生成中 to 已生成.
        screen.pause().resume()
        waitFor { row(list, R.id.tv_portrait_status) == "已生成" }

        // its video zip downloads and unzips into the clips the chat tab plays
        val done = (list.adapter as MyPortraitAdapter).data[0]
        var folder: String? = null
        // Only onUnzipSuccess records anything, so a failed download or unzip shows up only as
        // waitFor never seeing folder set.
        DownLoadAndUnZipUtil.downloadAndZip(done, object : DownLoadAndUnZipUtil.UnZipListener {
            override fun needDownLoad() {}
            override fun onDownLoadStart() {}
            override fun downLoadProgress(nowByte: Int, totalByte: Int) {}
            override fun onDownLoadError() {}
            override fun onDownLoadComplete() {}
            override fun startUnzip() {}
            override fun onUnzipSuccess(filePath: String) {
                folder = filePath
            }
            override fun onUnzipFail() {}
        })
        waitFor { folder != null }
        assertTrue(File(folder, "hi.mp4").exists() && File(folder, "wait.mp4").exists())
    }

    @Test
    fun changingMemoryAndVoiceIsSavedAndListed() {
        // Seeds one finished portrait (status 1, voice 1) straight into the backend map, replacing
        // whatever the other test left there.
        PortraitPaths.portraits[me.userId] = CopyOnWriteArrayList(listOf(PortraitPaths.Portrait().apply {
            id = 5001; relation = "老师"; memory = "教数学"; voice = 1; videoUrl = "done.zip"; status = 1
        }))
        val screen = Robolectric.buildActivity(MyPortraitActivity::class.java).setup()
        val list = screen.get().binding.rvMyPortrait
        waitFor { row(list, R.id.tv_portrait_status) == "已生成" }
        // Tapping the row starts UpdatePortraitActivity; that intent is taken from the shadow and
        // used to build the update screen, so the screen receives its extras.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val update = Robolectric.buildActivity(UpdatePortraitActivity::class.java, shadowOf(screen.get()).nextStartedActivity)
            .setup().get()
        assertEquals("教数学", update.binding.etInputMemory.text.toString())
        update.binding.etInputMemory.setText("教语文")
        // The male tab fills rvVoiceListMale; row 1 is picked once it is bound, and the final
        // assert expects that choice to be saved as voice 4.
        update.binding.tvMale.performClick()
        val male = update.binding.rvVoiceListMale
        waitFor { male.findViewHolderForAdapterPosition(1) != null }
        male.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        update.binding.tvUpdateConfirm.performClick()
        // The update screen finishes only after saving, so the list is resumed afterwards to fetch
        // the edited memory.
        waitFor { update.isFinishing }

        screen.pause().resume()
        val adapter = list.adapter as MyPortraitAdapter
        waitFor { adapter.data.firstOrNull()?.memory == "教语文" }
        assertEquals(4, adapter.data[0].voice)
    }
}
