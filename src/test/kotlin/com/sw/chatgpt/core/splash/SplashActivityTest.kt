package com.sw.chatgpt.core.splash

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
        server = Backend.start()
    }

    /** Runs the main looper until the splash has opened the next screen. */
    private fun nextScreen(splash: SplashActivity): String {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(splash).nextStartedActivity?.let { return it.component!!.className }
            Thread.sleep(20)
        }
        throw AssertionError("the splash opened no screen")
    }

    @Test
    fun firstStartAsksConsentThenLogsInAsGuestWithTheStandInsConfig() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val consent = splash.supportFragmentManager.fragments.single() as PrivacyDialog
        assertFalse(SpOcr.init)
        consent.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()

        assertEquals(MainActivity::class.java.name, nextScreen(splash))
        assertTrue(SpFirst.getIsKnow() && SpOcr.init)
        assertEquals(3, server.accounts[SpUser.getToken()]!!.type)
        val config = server.catalogue.getAsJsonObject("chatConfig")
        assertEquals(config.get("alipayStatus").asInt == 1, AdConfig.OPEN_ALIPAY)
        assertEquals(config.get("readStatus").asInt == 1, AdConfig.OPEN_SPEECH)
        assertEquals(config.get("customerPhone").asString, AdConfig.CUSTOMER_PHONE)
        assertEquals(config.get("listCount").asInt, AdConfig.LIST_COUNT)
        assertEquals(config.get("insertion_time").asInt, Config.INSERT_TIME)
    }

    @Test
    fun anErrorCodeSwitchesToTheBackupHostOnce() {
        SpFirst.setIsKnow(true)
        val config = server.paths["chat/getChatConfig"]!!
        var calls = 0
        server.add("chat/getChatConfig") { calls++; BackendServer.fail(2, "服务繁忙") }
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            assertEquals(MainActivity::class.java.name, nextScreen(splash))
        } finally {
            server.add("chat/getChatConfig", config)
            BaseHttpConfig.IS_EMERGENT = false
        }
        assertEquals(1, calls)
        assertEquals("https://app.backup-api.example/miniapp/", HttpConstant.BASE_URL)
        assertTrue(AdConfig.OPEN_AD)
    }
}
