package com.sw.chatgpt

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.testing.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command (not a test: its name keeps it out of `mvn test`). Starts the app from
 * its launcher with the back-end stand-in, agrees to the consent step, and prints what each screen
 * shows, the main screen's every tab in turn; the main screen (back on its home tab) is also drawn
 * to target/start/main.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val server = Backend.start()
        println("back-end stand-in: " + server.url())
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher activity is read from the manifest rather than named, so the run follows
        // whatever the app starts with.
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<FragmentActivity>, launcher).setup().get()
        idle()
        show(splash)
        // Throws if no open dialog has a confirm button, so the consent step must be showing.
        val agree = dialogs(splash).firstNotNullOf { it.findViewById<View>(R.id.tv_confirm) }
        println("> 点击「" + (agree as TextView).text + "」")
        agree.performClick()
        var next = shadowOf(splash).nextStartedActivity
        // Waits up to 500 × 20 ms, about ten seconds, for the next screen to start.
        for (i in 0 until 500) {
            if (next != null) break
            idle()
            Thread.sleep(20)
            next = shadowOf(splash).nextStartedActivity
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, next!!).setup().get()
        // Gives about one second for the main screen's requests to be answered.
        for (i in 0 until 50) {
            idle()
            Thread.sleep(20)
        }
        show(main)
        val tabs = main.getBinding().tabLayout
        // Hidden tabs are skipped, so the list matches what a user sees.
        val shown = (0 until tabs.tabCount).mapNotNull { tabs.getTabAt(it) }.filter { it.view.visibility == View.VISIBLE }
        println("标签: " + shown.map { it.text })
        // each tab in turn, printing what its page shows once its lists have come
        for (tab in shown) {
            tab.select()
            for (i in 0 until 50) {
                idle()
                Thread.sleep(20)
            }
            // the page is the resumed fragment whose view the pager's list holds
            val list = main.getBinding().mainViewPager.getChildAt(0)
            // isResumed leaves out pages that are kept off screen.
            val page = main.supportFragmentManager.fragments.first { it.isResumed && it.view?.parent?.parent === list }
            println("== 标签「" + tab.text + "」: " + page.javaClass.simpleName)
            texts(page.requireView())
        }
        shown.first().select()
        idle()
        val root = main.window.decorView
        // The fixed qualifiers and native graphics mode make this a real drawing of a 360×640dp
        // screen.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start/main.png")
        // The folders must exist first, since FileOutputStream does not create them.
        png.parentFile.mkdirs()
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("main screen drawn to " + png.absolutePath)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun dialogs(activity: FragmentActivity): List<View> = activity.supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    private fun show(activity: FragmentActivity) {
        println("== " + activity.javaClass.simpleName)
        (listOf(activity.window.decorView) + dialogs(activity)).forEach { texts(it) }
    }

    private fun texts(view: View) {
        // Hidden views and all their children are not printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { texts(view.getChildAt(it)) }
    }
}
