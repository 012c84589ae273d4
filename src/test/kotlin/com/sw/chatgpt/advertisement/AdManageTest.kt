/*
 * Drives AdManage's reward, insert and banner calls in a Robolectric BaseActivity and checks which
 * slot plays, how cached slot config changes, when the location dialog comes first, which ad
 * network handles inserts and banners, and that AdConfigManager gives each app its own ids. Ready
 * slots and their ecpm are set through ATAdStatusInfo.READY_ECPM, and rewards are observed as the
 * cpm values passed to onReward.
 */
package com.sw.chatgpt.advertisement

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.anythink.core.api.ATAdStatusInfo
import com.google.gson.Gson
import com.sw.basiclib.advertisement.cache.SpAdShowTimes
import com.sw.basiclib.advertisement.cache.SpInitConfig
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.entity.OpenAdBean
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.advertisement.config.AdConfigManager
import com.sw.chatgpt.config.APP
import com.sw.chatgpt.dialog.RequestLocationDialog
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdManageTest {

    private val rewards = mutableListOf<Float>()
    private val callBack = object : RewardVideoAdCallBackImpls() {
        override fun onReward(cpm: Float) {
            rewards.add(cpm)
        }
    }
    private lateinit var activity: BaseActivity

    /**
     * SPUtils and MMKV are set up before any test saves config or play counts, and READY_ECPM is
     * cleared so ready slots from one test do not carry into the next.
     */
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        SPUtils.initContext(app)
        MMKV.initialize(app)
        AdConfig.OPEN_AD = true
        AdConfigManager.app = APP.ChatGo
        ATAdStatusInfo.READY_ECPM.clear()
        activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
    }

    /**
     * Puts UMENG_CHANNEL into the package's metadata in Robolectric's package manager, so channel
     * lookups made afterwards see it.
     */
    private fun setChannel(channel: String) {
        val info = shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).applicationInfo!!
        info.metaData = (info.metaData ?: Bundle()).apply { putString("UMENG_CHANNEL", channel) }
    }

    @Test
    fun rewardPlaysTheBestReadySlotAndResetsItsCacheTime() {
        SpInitConfig.saveInitConfig(Gson().fromJson("""{"adList":[{"posId":"slotA","cacheTime":60},{"posId":"slotB","cacheTime":60}]}""", OpenAdBean::class.java))
        // Three ready slots: the app's own reward slot at 10, slotA at 30 and slotB at 20.
        ATAdStatusInfo.READY_ECPM.putAll(mapOf(AdConfigManager.getInstance().topOnRewardVideo to 10.0, "slotA" to 30.0, "slotB" to 20.0))

        AdManage.getInstance().showRewardVideoAd(activity, callBack)

        // slotA, the highest at 30, is the one that pays; its cacheTime drops to 0 while slotB
        // keeps 60.
        assertEquals(listOf(30f), rewards)
        assertEquals(listOf(0, 60), SpInitConfig.getInitConfig().adList.map { it.cacheTime })
    }

    @Test
    fun adsOffShowNothing() {
        AdConfig.OPEN_AD = false
        AdManage.getInstance().showRewardVideoAd(activity, callBack)
        assertEquals(0, rewards.size)
    }

    @Test
    fun everyFifthPlayAsksForLocationExceptOnAppStores() {
        repeat(5) { SpAdShowTimes.addRewardVideoShowTime() }
        setChannel("official")
        AdManage.getInstance().showRewardVideoAd(activity, callBack)
        // Idling lets the dialog fragment be added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, rewards.size)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<RequestLocationDialog>().single()
        // Cancelling the dialog still lets the play go ahead, giving the first reward.
        dialog.requireView().findViewById<View>(R.id.tv_cancel)!!.performClick()
        assertEquals(1, rewards.size)

        // the stand-in counted that play: 6 + 4 = the tenth
        repeat(4) { SpAdShowTimes.addRewardVideoShowTime() }
        // On the oppo channel the tenth play goes straight through with no dialog.
        setChannel("oppo")
        AdManage.getInstance().showRewardVideoAd(activity, callBack)
        assertEquals(2, rewards.size)
    }

    @Test
    fun insertAndBannerGoToTheNetworkTheConfigPicks() {
        SpInitConfig.saveInitConfig(OpenAdBean().setOpenTopOn(true))
        AdManage.getInstance().showInsertAd(activity, callBack)
        SpInitConfig.saveInitConfig(OpenAdBean().setOpenTopOn(false))
        AdManage.getInstance().showBannerAd(activity, FrameLayout(activity), AdManage.BANNER_SMALL_HEIGHT)
        // The TopOn plug logs first, for the insert with openTopOn true, then GroMore for the
        // banner with it false; only log tags ending in Plug are compared.
        assertEquals(listOf("TopOnPlug", "GroMorePlug"), ShadowLog.getLogs().map { it.tag }.filter { it.endsWith("Plug") })
    }

    @Test
    fun idsComeFromTheConfigOfTheApp() {
        // After the app is switched, getInstance() answers with that app's ids.
        AdConfigManager.app = APP.MAIGo
        assertEquals("b6437cef3aed94", AdConfigManager.getInstance().topOnRewardVideo)
        assertEquals("YOUR_TOPON_APP_ID", AdConfigManager.getInstance().getTopOnAppId())
        AdConfigManager.app = APP.AIAssistant
        assertEquals("", AdConfigManager.getInstance().topOnRewardVideo)
        assertEquals("1", AdConfigManager.getInstance().groMoreAppId)
    }
}
