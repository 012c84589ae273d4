/*
 * Runs the splash screen against the Backend and checks where it leads. The first test is a first
 * launch: consent must be given before SpOcr.init turns on. The app then signs in with account
 * type 3, copies the server's chatConfig into AdConfig and Config, and opens MainActivity with all
 * four tabs. The second test makes the config call fail and expects one call, a switch of
 * HttpConstant.BASE_URL to the backup host, and ads still on. Both wait in nextScreen, which idles
 * the main looper and polls for the next started intent.
 */
package com.sw.chatgpt.core.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BaseHttpConfig
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpFirst
import com.sw.chatgpt.chache.SpOcr
import com.sw.chatgpt.config.Config
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.vest.tabone.TabOneFragment
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Keeps the started backend so the tests can read its accounts and catalogue and swap path
        // handlers.
        server = Backend.start()
    }

    /** Runs the main looper until the splash has opened the next screen. */
    private fun nextScreen(splash: SplashActivity): Intent {
        // Tries up to 500 rounds of 20 ms, about 10 seconds, idling the looper each round so
        // callbacks posted by network replies run before the check.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("the splash opened no screen")
    }

    @Test
    fun firstStartAsksConsentThenLogsInAsGuestWithTheStandInsConfig() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // On first start the consent dialog must be the only fragment; single() fails if any other
        // fragment is present.
        val consent = splash.supportFragmentManager.fragments.single() as PrivacyDialog
        // Before consent SpOcr.init is still false, so nothing is initialised ahead of the user's
        // choice.
        assertFalse(SpOcr.init)
        consent.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()

        val next = nextScreen(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(SpFirst.getIsKnow() && SpOcr.init)
        // The token now saved in SpUser must belong to a server account of type 3, the type this
        // first launch creates.
        assertEquals(3, server.accounts[SpUser.getToken()]!!.type)
        val config = server.catalogue.getAsJsonObject("chatConfig")
        // Each setting is compared with the server catalogue's own value, so the checks hold
        // whatever the catalogue contains.
        assertEquals(config.get("alipayStatus").asInt == 1, AdConfig.OPEN_ALIPAY)
        assertEquals(config.get("readStatus").asInt == 1, AdConfig.OPEN_SPEECH)
        assertEquals(config.get("customerPhone").asString, AdConfig.CUSTOMER_PHONE)
        assertEquals(config.get("listCount").asInt, AdConfig.LIST_COUNT)
        assertEquals(config.get("insertion_time").asInt, Config.INSERT_TIME)

        // the main screen it opens shows every tab, on the home page
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.binding.tabLayout
        // Only tabs whose view is visible are listed, so a hidden tab would shorten this list.
        assertEquals(listOf("首页", "创作", "聊天", "我的"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
            .filter { it.view.visibility == View.VISIBLE }.map { it.text })
        assertTrue(main.supportFragmentManager.fragments.any { it is TabOneFragment && it.isResumed })
    }

    @Test
    fun anErrorCodeSwitchesToTheBackupHostOnce() {
        // Marking the notice as known skips the consent dialog, so the splash goes straight to
        // loading config.
        SpFirst.setIsKnow(true)
        // The original handler is kept so finally can restore it and reset IS_EMERGENT, leaving
        // later tests on the normal host.
        val config = server.paths["chat/getChatConfig"]!!
        var calls = 0
        // Every call is counted and answered with error code 2.
        server.add("chat/getChatConfig") { calls++; BackendServer.fail(2, "服务繁忙") }
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            assertEquals(MainActivity::class.java.name, nextScreen(splash).component!!.className)
        } finally {
            server.add("chat/getChatConfig", config)
            BaseHttpConfig.IS_EMERGENT = false
        }
        // The failing handler must be reached exactly once before the main screen opens.
        assertEquals(1, calls)
        assertEquals("https://app.backup-api.example/miniapp/", HttpConstant.BASE_URL)
        assertTrue(AdConfig.OPEN_AD)
    }
}
