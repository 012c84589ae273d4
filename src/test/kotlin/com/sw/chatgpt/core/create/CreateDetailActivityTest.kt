/*
 * Drives the template form and the streamed-result screen against the in-process test backend.
 * setUp registers one account, then stores its token, status and user info so the app's requests
 * run as that account. Each test sets the account's assistLimit; a finished generation lowers it
 * by one, and at zero the VIP prompt is expected instead. Screens are reached the way the app
 * reaches them: a host activity calls the static start, and the captured intent builds the target.
 * waitFor polls for work that lands later, such as streamed text, dialogs and toasts.
 */
package com.sw.chatgpt.core.create

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import backend.Account
import backend.CreatePaths
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.bean.CreateDetailBean
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.core.subscription.dialog.OpenVipDialog
import com.sw.chatgpt.core.vest.tabone.WordLoader
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.testing.waitFor
import okhttp3.Request
import androidx.fragment.app.DialogFragment
import com.sw.chatgpt.core.subscription.dialog.SeeTomorrowDialog
import com.sw.chatgpt.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CreateDetailActivityTest {
    /**
     * The userId keys this account's records in CreatePaths, and the token is what the backend's
     * accounts map is keyed by.
     */
    private val me = Account().apply { userId = 72001; token = "create-detail-me"; type = 1; status = 1 }

    @Before
    fun setUp() {
        // Registering the account under its token makes the token saved in SpUser resolve to this
        // account on the backend.
        Backend.start().accounts[me.token] = me
        SpUser.setToken(me.token)
        SpUser.setStatus(1)
        SpUser.saveUserInfo(UserInfoEntity("wx", "我", "", "1", 1, 0, 1, "", 0, me.userId))
    }

    @Test
    fun aFilledFormStreamsTheArticleAndAnEmptyRequiredFieldIsRefused() {
        // Five free uses leave room for one generation, and the end of the test checks that the
        // count falls to 4.
        me.assistLimit = 5
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CreateDetailActivity.start(host, CreateItem().apply { id = 5; title = "学生作文" })
        val form = Robolectric.buildActivity(CreateDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val rows = form.getBinding().llCreateContent
        // The rows come from the form loaded for template id 5; three rows means loading has
        // finished.
        waitFor { rows.childCount == 3 }

        // With the first row still empty, start must refuse with a toast and open nothing.
        form.getBinding().tvCreateStart.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "请填写作文题目" }
        assertNull(shadowOf(form).nextStartedActivity)

        rows.getChildAt(0).findViewById<EditText>(R.id.et_input)!!.setText("我的妈妈")
        // a number past an Int's range is capped like any number above the row's limit
        rows.getChildAt(2).findViewById<EditText>(R.id.et_input)!!.apply { setText("99999999999") }.let { assertEquals("1000", it.text.toString()) }
        // Lets time pass after the refused press before start is pressed again.
        Thread.sleep(600)
        form.getBinding().tvCreateStart.performClick()
        val result = shadowOf(form).nextStartedActivity
        assertEquals(CreateDetailShowActivity::class.java.name, result.component!!.className)

        val show = Robolectric.buildActivity(CreateDetailShowActivity::class.java, result).setup().get()
        // The test treats this button label as the sign that the stream has ended.
        waitFor { show.getBinding().tvCreateShowRebuild.text == "重新生成" }
        val article = show.getBinding().tvCreateShowContent.text.toString()
        // The article must echo the title typed into the form and carry the grade, which shows
        // that the form's fields reached the request.
        assertTrue(article, article.startsWith("《我的妈妈》") && article.contains("年级是“小学”"))
        // The backend stores each answer under the user id, and the newest record must match the
        // screen.
        assertEquals(article, CreatePaths.records[me.userId]!!.last()["answer"])
        assertEquals(4, me.assistLimit)
    }

    @Test
    fun withNoFreeUseLeftTheVipPromptOpens() {
        me.assistLimit = 0
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CreateDetailShowActivity.start(host, 5, "作文题目：春天", "学生作文")
        val show = Robolectric.buildActivity(CreateDetailShowActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Either dialog counts, because the test does not fix which of the two appears.
        waitFor { show.supportFragmentManager.fragments.any { it is OpenVipDialog || it is SeeTomorrowDialog } }
    }

    @Test
    fun aFailedStreamShowsTheError() {
        // Pointing the stream base URL at a local port with no server makes the stream request
        // fail.
        HttpConstant.BASE_URL_STREAM = "http://127.0.0.1:1/"
        val show = show("作文题目：春天")
        waitFor { show.getBinding().tvCreateShowContent.text == "哎呀，出错了，重试看看吧" }
        // After a failure the rebuild button still offers regeneration.
        assertEquals("重新生成", show.getBinding().tvCreateShowRebuild.text)
    }

    @Test
    fun aRegeneratedArticleShowsInTheVisibleView() {
        // id 16 switches to the rich view; regenerating there with no free use left shows the notice
        me.assistLimit = 1
        // Id 16 selects the rich view; the single free use is spent by the first article, so the
        // regeneration hits the limit.
        val show = show("作文题目：春天", 16)
        waitFor { show.getBinding().tvCreateShowRebuild.text == "重新生成" }
        // Switches the output type before regenerating, so the rich view is the shown one.
        show.getBinding().tvCreateChangeOutputType.performClick()
        show.getBinding().tvCreateShowRebuild.performClick()
        val views = listOf(show.getBinding().tvCreateShowContent, show.getBinding().rtvCreateShowContent)
        // single requires exactly one of the two views to be visible and reads the notice from
        // that view.
        waitFor { views.single { it.visibility == View.VISIBLE }.text.startsWith("您的免费次数已用完") }
    }

    @Test
    fun aRestoredNumberPastAnIntIsCapped() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // No real form is needed: the helper fills this bare LinearLayout straight from the bean.
        val rows = LinearLayout(screen)
        val bean = CreateDetailBean().apply {
            list = listOf(CreateDetailBean.Item().apply { type = 3; title = "字数"; content = "字数"; wordCount = 1000 })
            // defaultList holds restored values for initDefaultView to put back into the rows.
            defaultList = listOf("", "800")
        }
        CreateDetailContentHelper(screen, rows).initDefaultView(bean)
        // A restored row keeps the same cap: the overflowing number becomes the item's wordCount
        // of 1000.
        rows.getChildAt(0).findViewById<EditText>(R.id.et_input)!!.apply { setText("99999999999") }.let { assertEquals("1000", it.text.toString()) }
    }

    /**
     * Opens the result screen directly with a template id and the content text, the same way the
     * form does.
     */
    private fun show(content: String, id: Int = 5): CreateDetailShowActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CreateDetailShowActivity.start(host, id, content, "学生作文")
        return Robolectric.buildActivity(CreateDetailShowActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun confirm(show: CreateDetailShowActivity, name: String, text: String? = null) {
        // Waits for the dialog with this tag, optionally types into its input, then presses its
        // confirm button.
        waitFor { show.supportFragmentManager.findFragmentByTag(name) != null }
        val dialog = (show.supportFragmentManager.findFragmentByTag(name) as DialogFragment).requireView()
        text?.let { dialog.findViewById<EditText>(R.id.et_content)!!.setText(it) }
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
    }

    @Test
    fun theArticleIsCopiedCollectedSharedAndAWithheldOneAppealed() {
        me.assistLimit = 5
        // This is a var because the last part of the test opens a second result screen.
        var show = show("作文题目：春天")
        waitFor { show.getBinding().tvCreateShowRebuild.text == "重新生成" }
        val article = show.getBinding().tvCreateShowContent.text.toString()
        show.getBinding().tvCreateShowCopy.performClick()
        val clip = show.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(article, clip.primaryClip!!.getItemAt(0).text)
        show.getBinding().tvCollection.performClick()
        // Collecting is checked first through the view model's result and then through the
        // drawable set on the button.
        waitFor { show.getViewModel().addMsgCollectionResult.value == true }
        assertNotNull(show.getBinding().tvCollection.compoundDrawablesRelative[0])
        // a regenerated article is not yet collected
        show.getBinding().tvCreateShowRebuild.performClick()
        waitFor { show.getBinding().tvCreateShowRebuild.text == "重新生成" }
        // A regenerated article loses the collected drawable.
        assertNull(show.getBinding().tvCollection.compoundDrawablesRelative[0])
        show.getBinding().tvCreateShowShare.performClick()
        confirm(show, "CreateShareDialog")
        // The share dialog starts a chooser; the shared text is the content, a newline, and then
        // the article.
        val shared = shadowOf(show).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("作文题目：春天\n$article", shared.getStringExtra(Intent.EXTRA_TEXT))
        // a guest is asked to log in before collecting
        SpUser.saveUserInfo(UserInfoEntity("wx", "游客", "", "1", 3, 0, 1, "", 0, me.userId))
        Thread.sleep(500)
        show.getBinding().tvCollection.performClick()
        confirm(show, "AlertLoginDialog")
        assertEquals("LoginActivity", shadowOf(show).nextStartedActivity.component!!.className.substringAfterLast('.'))

        // an article with a sensitive word is withheld; its appeal is sent as feedback
        Request.Builder().url("http://127.0.0.1:1/").build().let { WordLoader(it, show)() }
        show = show("作文题目：算命")
        // For a withheld article the rebuild button turns into the feedback action.
        waitFor { show.getBinding().tvCreateShowRebuild.text == "去反馈" }
        assertTrue(show.getBinding().tvCreateShowContent.text.startsWith("抱歉，创作的内容可能包含敏感词汇"))
        show.getBinding().tvCreateShowRebuild.performClick()
        confirm(show, "CreateFeedbackDialog", "只是民俗题材的作文")
        waitFor { ShadowToast.getTextOfLatestToast() == "提交成功，我们会尽快处理" }
    }
}
