/*
 * Exercises AppStoreTfHelper and OppoTfHelper on the oppo channel against a local Backend server
 * whose routes come from TfPaths: how binding retries and records state, that next-day retention
 * goes out once, and how a reward cpm is reported. TfPaths.received holds request bodies by path,
 * and answers arrive on the main looper, which idleUntil runs.
 */
package com.sw.chatgpt.advertisement

import android.app.Application
import android.os.Bundle
import android.os.Looper
import backend.TfPaths
import com.google.gson.Gson
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper
import com.sw.basiclib.analysis.appstore.oppo.OppoTfHelper
import com.sw.basiclib.analysis.appstore.oppo.SpOppoTf
import com.sw.basiclib.entity.RewardInfoBean
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.testing.Backend
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OppoTfTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        SPUtils.initContext(app)
        MMKV.initialize(app)
        // Routes are registered and the received requests and no-body switch reset before each
        // test, so counts start at zero.
        TfPaths.register(Backend.start())
        TfPaths.received.clear()
        TfPaths.bindOppoNoBody = false
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        // The channel must be in the metadata before ChannelHelper.init is called.
        info.metaData = (info.metaData ?: Bundle()).apply { putString("UMENG_CHANNEL", "oppo") }
        ChannelHelper.init(app)
        AppStoreTfHelper.init("ad-1")
    }

    private fun sent(path: String) = TfPaths.received[path]?.size ?: 0

    /** Runs the main looper for a while, so that answers (posted there) arrive. */
    private fun idleUntil(ms: Long = 3000, done: () -> Boolean = { false }) {
        // Stops as soon as done() is true or ms have passed, so with the default done() it runs
        // the full time; the sleep gives the server's threads time to answer.
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun bindRetriesOnceThenRecordsTheAttributedChannel() {
        TfPaths.bindOppoCode = -1
        AppStoreTfHelper.bindPlatform(app)
        idleUntil(1000)
        // Answered with code -1, the bind is sent twice, the first try and one retry, and nothing
        // is marked bound.
        assertEquals(2, sent("app/bindOppoNoAdId"))
        assertFalse(SpOppoTf.isBind())

        TfPaths.bindOppoCode = 1
        AppStoreTfHelper.bindPlatform(app)
        idleUntil { SpOppoTf.isBind() }
        assertEquals(TfPaths.TF_CHANNEL, SPUtils.get("APP_STORE_TF_CHANNEL", ""))
        AppStoreTfHelper.bindPlatform(app)
        idleUntil(300)
        // Once bound, a further call sends nothing: 2 earlier requests plus the 1 that bound make
        // 3.
        assertEquals(3, sent("app/bindOppoNoAdId"))
    }

    @Test
    fun aBindAnsweredWithoutABodyStillBinds() {
        TfPaths.bindOppoNoBody = true
        AppStoreTfHelper.bindPlatform(app)
        idleUntil(10000) { SpOppoTf.isBind() }
        // A short extra run lets work queued after the bind finish before the stored channel is
        // read; with no body no channel is stored and the default comes back.
        idleUntil(300)
        assertTrue(SpOppoTf.isBind())
        assertEquals("", SPUtils.get("APP_STORE_TF_CHANNEL", ""))
    }

    @Test
    fun retentionGoesOutOnceAndRewardCpmIsReported() {
        AppStoreTfHelper.reportRetainedNextDay(app)
        idleUntil { SpOppoTf.isReportRetainNextDay() }
        AppStoreTfHelper.reportRetainedNextDay(app)
        idleUntil(300)
        // The second retention call sends no request once the first is recorded.
        assertEquals(1, sent("behaviors_tf/oppo/activateNoAdId"))

        OppoTfHelper.addRewardCpmInfo(Gson().fromJson("""{"cpm":"12.5","adType":"REWARD_VIDEO"}""", RewardInfoBean::class.java))
        idleUntil { sent("app/saveAdCpmOppo") > 0 }
        val report = TfPaths.received["app/saveAdCpmOppo"]!!.single()
        assertEquals("12.5", report.get("cpm").asString)
        // The REWARD_VIDEO adType goes out as type 1, and the cpm string passes through unchanged.
        assertEquals("1", report.get("type").asString)
    }
}
