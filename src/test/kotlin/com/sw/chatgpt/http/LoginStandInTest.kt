package com.sw.chatgpt.http

import android.app.Application
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.testing.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginStandInTest {

    /** The two account calls, as the app's services declare them. */
    interface AccountApi {
        @POST(HttpConstant.LOGIN)
        suspend fun login(@Body map: HashMap<String, Any>): BodyResult<LoginBean>

        @POST(HttpConstant.GET_LIMIT_COUNT)
        suspend fun getLimitCount(@Header("token") token: String): BodyResult<CountLimitBean>
    }

    @Test
    fun guestGetsTokenAndLimitsAndTheSameDeviceTheSameAccount() = runBlocking {
        Backend.start()
        val api = RetrofitUtils.getService(AccountApi::class.java)
        val guest = Gson().toJson(mapOf("wxId" to "device-login-test", "name" to "游客", "type" to 3))

        val first = api.login(CryptoOffsiteUtils.getInstance().encryptMap(guest))
        assertEquals(1, first.code)
        assertTrue(first.body.token.isNotEmpty())
        assertEquals(3, first.body.type)
        assertEquals(1, first.body.status)
        assertTrue(first.body.aiLimit > 0)

        val second = api.login(CryptoOffsiteUtils.getInstance().encryptMap(guest))
        assertEquals(first.body.userId, second.body.userId)
        assertEquals(first.body.token, second.body.token)
        assertEquals(first.body.aiLimit, api.getLimitCount(first.body.token).body.aiLimit)
    }
}
