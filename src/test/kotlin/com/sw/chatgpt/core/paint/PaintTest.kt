/*
 * Covers the painting flows against the Backend: drawing from a prompt or a picked picture, the
 * prompt helper, the record lists, the full-size view, and the painter chat reached from the home
 * tab. The backend's PaintPaths maps (draws, imgs, tasks), keyed by user id or chat id, are read
 * to see what the server stored. Most tests start a bare host Activity, call a screen's static
 * start, and build the recorded intent with started(). The application is a plain Application,
 * except in the last test, which uses MyApplication.
 */
package com.sw.chatgpt.core.paint

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import backend.PaintPaths
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.core.main.assistant.bean.DrawAssistantBean
import com.silas.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.chatgpt.core.paint.chat.PaintChatActivity
import com.sw.chatgpt.core.paint.chat.PhotoViewActivity
import com.sw.chatgpt.core.paint.paint.PaintActivity
import com.sw.chatgpt.core.paint.paint.PaintDescActivity
import com.sw.chatgpt.core.paint.paint.PaintRecordActivity
import com.sw.chatgpt.core.paint.paint.PaintResultActivity
import com.sw.chatgpt.core.paint.paint.fragment.PaintRecordListFragment
import com.sw.chatgpt.core.paint.plaza.PaintPlazaActivity
import com.sw.chatgpt.core.vest.subscription.SubscriptionVestActivity
import com.sw.chatgpt.core.vest.tabone.TabOneFragment
import com.sw.chatgpt.testing.Backend
import com.sw.chatgpt.testing.failTextScan
import com.sw.chatgpt.testing.waitFor
import java.io.ByteArrayInputStream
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
    /**
     * A new test instance is made for each test, so this runs each time; it returns the running
     * backend.
     */
    private val server = Backend.start()
    /**
     * The drawing tests expect one drawing to bring drawLimit from 5 to 4.
     */
    private val me = Account().apply { type = 1; drawLimit = 5 }

    @Before
    fun signIn() {
        // A nanoTime user id keeps this test's PaintPaths entries apart from those of other tests;
        // the token is built from it.
        me.userId = System.nanoTime()
        me.token = "paint-" + me.userId
        server.accounts[me.token] = me
        SPUtils.initContext(RuntimeEnvironment.getApplication())
        ToastUtil.init(RuntimeEnvironment.getApplication())
        SpUser.setToken(me.token)
        SpUser.setStatus(1)
    }

    private fun holder(list: RecyclerView, position: Int): View {
        // The list binds its holders asynchronously, so this polls until the position has one.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun confirm(fm: FragmentManager, tag: String) {
        // Polls for the dialog by tag, then clicks its tv_confirm.
        waitFor { fm.findFragmentByTag(tag) != null }
        (fm.findFragmentByTag(tag) as DialogFragment).requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call launches the next screen
     * started by from.
     */
    private fun <T : Activity> started(from: Activity, cls: Class<T>): T =
        Robolectric.buildActivity(cls, shadowOf(from).nextStartedActivity).setup().get()

    @Test
    fun aPromptWithSizeAndStyleBecomesAPictureWithItsPrompt() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With 0 the screen asks for a description; aPickedPictureIsUploadedAndDrawnFrom passes 1
        // and is asked for a picture first.
        PaintActivity.start(host, 0, PaintBean())
        val paint = started(host, PaintActivity::class.java)
        val b = paint.getBinding()
        b.tvPaintConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入画面描述", ShadowToast.getTextOfLatestToast())
        // The refused confirm sent nothing, so the backend has no drawing for the user.
        assertNull(PaintPaths.draws[me.userId])

        b.etCharacterToPaintDesc.setText("星空下的城堡")
        // The styles load asynchronously; there are three.
        waitFor { b.rvPaintStyle.adapter!!.itemCount == 3 }
        holder(b.rvPaintStyle, 1).performClick()
        holder(b.rvPaintSize, 1).performClick()
        // Lets the confirm button's tap throttle pass before the second tap.
        Thread.sleep(500)
        b.tvPaintConfirm.performClick()
        waitFor { shadowOf(paint).peekNextStartedActivity() != null }
        val task = PaintPaths.draws[me.userId]!!.single()
        // Picking the second style and the second size records style 2 and resolution "768:1024",
        // and uses one drawing: 5 became 4.
        assertEquals(listOf("星空下的城堡", "768:1024", 2, 4), listOf(task.content, task.resolution, task.style, me.drawLimit))

        val result = started(paint, PaintResultActivity::class.java)
        val r = result.getBinding()
        // The result panel appears within a second, and by then the task's status is 3.
        waitFor(Duration.ofSeconds(1)) { r.nsvShowResult.visibility == View.VISIBLE }
        assertEquals(listOf(3, "星空下的城堡"), listOf(task.status, r.tvTipDesc.text.toString()))
        r.tvPaintCopy.performClick()
        val clipboard = result.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("星空下的城堡", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aPickedPictureIsUploadedAndDrawnFrom() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PaintActivity.start(host, 1, PaintBean())
        val paint = started(host, PaintActivity::class.java)
        val b = paint.getBinding()
        b.tvPaintConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast())

        b.clUpload.performClick()
        // The upload opens a picker for a result. Its bytes are registered for the Uri so the app
        // can read them, and then the pick is delivered back.
        val pick = shadowOf(paint).nextStartedActivityForResult
        val photo = Uri.parse("content://media/picked/1")
        shadowOf(paint.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(paint).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        waitFor { b.clImg.visibility == View.VISIBLE }
        Thread.sleep(500)
        b.tvPaintConfirm.performClick()
        waitFor { shadowOf(paint).peekNextStartedActivity() != null }
        val task = PaintPaths.imgs[me.userId]!!.single()
        // The task's source image is the upload URL the backend returned.
        assertEquals(listOf(server.url() + "paint/image.png?id=upload", 4), listOf(task.sourceImg, me.drawLimit))
    }

    @Test
    fun thePromptHelperJoinsThePickedWordsIntoThePrompt() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PaintActivity.start(host, 0, PaintBean())
        val paint = started(host, PaintActivity::class.java)
        paint.getBinding().tvCharacterToPaintDiscBuild.performClick()
        // peek leaves the request in place so its result can be delivered back later; started()
        // then takes the intent and opens the helper.
        val help = shadowOf(paint).peekNextStartedActivityForResult()
        val desc = started(paint, PaintDescActivity::class.java)
        val d = desc.getBinding()
        d.tvSend.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请先选择提示词", ShadowToast.getTextOfLatestToast())

        waitFor { d.rvTab2.adapter!!.itemCount == 3 }
        holder(d.rvTab2, 2).performClick()
        holder(d.rvTab1, 1).performClick()
        holder(d.rvTab2, 2).performClick()
        // The two picked words are joined with "，" in the order picked; the second tap on the same
        // tab-two row comes after the tab-one row is changed.
        assertEquals("城堡，星空下", d.tvMsg.text.toString())
        Thread.sleep(500)
        d.tvSend.performClick()
        // Hands the helper's result back to the paint screen, which fills the prompt from it.
        shadowOf(paint).receiveResult(help.intent, shadowOf(desc).resultCode, shadowOf(desc).resultIntent)
        assertEquals("城堡，星空下", paint.getBinding().etCharacterToPaintDesc.text.toString())
    }

    @Test
    fun recordsComeNewestFirstAPageAtATimeAndAreDeleted() {
        // Task ids run from 1 to n, all finished with status 3.
        fun tasks(n: Int) = CopyOnWriteArrayList((1..n).map { i ->
            PaintPaths.Task().apply { id = i; content = "画$i"; resolution = "768:768"; status = 3; imgUrl = "" }
        })
        PaintPaths.draws[me.userId] = tasks(25)
        PaintPaths.imgs[me.userId] = tasks(2)
        val activity = Robolectric.buildActivity(PaintRecordActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        // ViewPager2 tags its pages f0, f1 and so on; f0 is the prompt-drawing list.
        waitFor { fm.findFragmentByTag("f0") != null }
        val words = fm.findFragmentByTag("f0") as PaintRecordListFragment
        val adapter = words.characterPaintRecordAdapter
        waitFor { adapter.data.size >= 20 }
        // The first page holds 20 records, newest first: ids 25 down to 6.
        assertEquals((25 downTo 6).toList(), adapter.data.take(20).map { it.id })
        // Loading more brings in the remaining five.
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor { adapter.data.size == 25 }

        holder(words.getBinding().rvPaintRecord, 0).performLongClick()
        // Tapping the popup's content deletes the record on the server, so 24 remain on both sides
        // and id 24 becomes first.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.performClick()
        waitFor { adapter.data.size == 24 }
        assertEquals(listOf(24, 24), listOf(adapter.data[0].id, PaintPaths.draws[me.userId]!!.size))

        activity.getBinding().tvDeleteAll.performClick()
        confirm(words.childFragmentManager, "PaintDeleteAllDialog")
        waitFor { adapter.data.isEmpty() }
        // Deleting everything removes the user's entry from the server map.
        assertNull(PaintPaths.draws[me.userId])

        activity.getBinding().vpPaintRecord.currentItem = 1
        waitFor { fm.findFragmentByTag("f1") != null }
        val pictures = (fm.findFragmentByTag("f1") as PaintRecordListFragment).picturePaintRecordAdapter
        waitFor { pictures.data.size == 2 }
        // Picture records also come newest first: 2, then 1.
        assertEquals(listOf(2, 1), pictures.data.map { it.id })
        holder((fm.findFragmentByTag("f1") as PaintRecordListFragment).getBinding().rvPaintRecord, 0).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(PaintResultActivity::class.java.name, open.component!!.className)
        // The record opens with its id as a string, type 1 and drawing false.
        assertEquals(listOf("2", 1, false), listOf(open.getStringExtra("AI_PAINT_ID"), open.getIntExtra("AI_PAINT_TYPE", 0), open.getBooleanExtra("AI_PAINT_DRAWING", true)))
    }

    @Test
    fun theFullSizeViewOpensAndSavingAsksANonMemberToJoin() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PhotoViewActivity.start(host, "画家", "海边的小狗", server.url() + "paint/image.png?id=1")
        val photo = started(host, PhotoViewActivity::class.java)
        photo.getBinding().photoView.performLongClick()
        // Confirming the long-press dialog leads to the VIP dialog; confirming that opens the
        // subscription screen.
        confirm(photo.supportFragmentManager, "LongClickPaintDialog")
        confirm(photo.supportFragmentManager, "OpenLongVipDialog")
        assertEquals(SubscriptionVestActivity::class.java.name, shadowOf(photo).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPainterFromTheHomeTabsPlazaDrawsAPromptAndABannedOneBreaksItsBrush() {
        val start = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { start.supportFragmentManager.fragments.any { it is TabOneFragment && it.isResumed } }
        (start.supportFragmentManager.fragments.first { it is TabOneFragment } as TabOneFragment).binding.ivPaint.performClick()
        val plaza = started(start, PaintPlazaActivity::class.java)
        val painters = plaza.findViewById<ViewGroup>(R.id.fl_content)!!.getChildAt(0) as RecyclerView
        // The plaza lists two painters; the second is opened.
        assertEquals(listOf("水墨画家", "漫画师"), (0..1).map { holder(painters, it).findViewById<TextView>(R.id.tv_portrait_relation)!!.text.toString() })
        holder(painters, 1).performClick()
        val chat = started(plaza, PaintChatActivity::class.java)
        assertEquals(102, chat.bean!!.id)
        val main = chat.binding.chatMain
        waitFor { chat.adapter.data.size == 2 }
        fun painter(): String {
            // Waits until the adapter reports exactly its data rows, then reads the painter's text
            // on the last row.
            waitFor { chat.adapter.itemCount == chat.adapter.data.size }
            return holder(main.rvChatList, chat.adapter.data.size - 1).findViewById<TextView>(R.id.tv_paint_chat_ai)!!.text.toString()
        }
        assertEquals("当然，告诉我想画的人物和场景吧。", painter())
        fun send(prompt: String) {
            Thread.sleep(500) // the send button drops a click that comes within 500 ms of the last
            main.etChatInfo.setText(prompt)
            main.ivChatSend.performClick()
            // An even count with a thinking last row means the prompt row and the painter's
            // waiting row are both in place.
            waitFor { chat.adapter.data.size % 2 == 0 && chat.adapter.data.last().isThinking }
            assertEquals("画家正在作画中，请稍候...", painter())
            // Drawing must finish within a second.
            waitFor(Duration.ofSeconds(1)) { !chat.isAnswerLoading }
        }

        send("星空下的城堡")
        val done = chat.adapter.data.last()
        // One drawing took 5 to 4, the task finished with status 3, and row 2 is the prompt.
        assertEquals(listOf(4, 3, "星空下的城堡"), listOf(me.drawLimit, PaintPaths.tasks[done.chatId]!!.status, chat.adapter.data[2].content))
        assertEquals("画好了，点击图片查看大图", painter())
        // The picture URL is built from the row's chatId.
        assertEquals(server.url() + "paint/image.png?id=" + done.chatId, done.imgUrl)
        val picture = holder(main.rvChatList, 3).findViewById<View>(R.id.iv_paint_chat_img)!!
        assertEquals(View.VISIBLE, picture.visibility)
        picture.performClick()
        assertEquals(done.imgUrl, shadowOf(chat).nextStartedActivity.getStringExtra("PHOTO_URL"))

        send("赌博网站的海报")
        // A banned prompt leaves the task at status 0, and the painter reports a broken brush.
        assertEquals(0, PaintPaths.tasks[chat.adapter.data.last().chatId]!!.status)
        assertEquals("画家过于投入，画笔断了", painter())
    }

    @Test
    @Config(application = MyApplication::class)
    fun aFailedTextScanAsksForAnotherPhoto() {
        val app = RuntimeEnvironment.getApplication()
        // Built directly from an intent carrying the painter item, without going through the
        // plaza.
        val chat = Robolectric.buildActivity(PaintChatActivity::class.java, Intent(app, PaintChatActivity::class.java)
            .putExtra("PAINT_ASSISTANT_BEAN", DrawAssistantBean.Item().apply { id = 102; relation = "漫画师" })).setup().get()
        failTextScan(chat, chat.binding.chatMain.ivChatScan)
        assertEquals("图片模糊，识别失败，请重新拍照", ShadowToast.getTextOfLatestToast())
    }
}
