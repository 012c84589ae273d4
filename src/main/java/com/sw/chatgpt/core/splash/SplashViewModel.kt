/*
 * Runs the splash screen's startup network work: it loads the open-screen config, logs in with a
 * third-party account and starts background word-list downloads. showAd copies the config into the
 * global AdConfig and Config fields, caches it and posts it to showAdResult. On its first failure
 * with an unexpected code, it moves every base URL to a backup host, rebuilds the client and
 * retries once. Login copies the server's user record into SpUser before binding platform info and
 * setting isLogin, so observers read stored values.
 */
package com.sw.chatgpt.core.splash

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.advertisement.cache.SpInitConfig
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.analysis.tt_event.TtEventEnum
import com.sw.basiclib.analysis.tt_event.TtEventReportHelper
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.entity.OpenAdBean
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.http.BaseHttpConfig
import com.sw.basiclib.utils.AppStoreHelper
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.advertisement.config.AdConfigManager
import com.sw.chatgpt.config.Config
import com.sw.chatgpt.event.RefreshLoginEvent
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.RetrofitUtils
import kotlin.concurrent.thread
import okhttp3.Request

class SplashViewModel : BaseViewModel() {
    /**
     * 请求失败时是否还可切换备用地址重试
     */
    private var errorTry = true

    /**
     * 开屏配置结果
     */
    val showAdResult = MutableLiveData<OpenAdBean?>()

    /**
     * Only ever set to true, and only after a successful login has stored all user data.
     */
    var isLogin = MutableLiveData<Boolean>()

    /**
     * 广告开关
     */
    fun showAd(activity: SplashActivity) {
        // The second block handles the parsed config and the third handles an error that carries a
        // code; both run only after the request block returns.
        launchOnlyData(
            {
                showAdRequest(activity)
            },
            {
                AdConfig.OPEN_AD = it.isOpen
                Config.INSERT_TIME = it.insertionTime
                AdConfig.OPEN_ALIPAY = it.isShowAlipay
                AdConfig.OPEN_SPEECH = it.isShowSpeech
                AdConfig.CUSTOMER_PHONE = it.customerPhone
                AdConfig.LIST_COUNT = it.listCount

                /**
                 * 非应用商店且非 bytedance 渠道，强制开启广告
                 */
                if ((!AppStoreHelper.isAppStore() && !TextUtils.equals("bytedance", ChannelHelper.getChannel()))) {
                    AdConfig.OPEN_AD = true
                }
                //TopOn 未配置 appId 时关闭
                if (it.isOpenTopOn) {
                    // The flag is cleared on the bean itself, so the copy saved and posted below
                    // carries the correction.
                    if (TextUtils.isEmpty(AdConfigManager.getInstance().getTopOnAppId())) {
                        it.setOpenTopOn(false)
                    }
                }
                // Saves the bean as it stands; the forced OPEN_AD override goes only into
                // AdConfig, not into the saved bean.
                SpInitConfig.saveInitConfig(it)

                showAdResult.value = it
            },
            {
                // Codes 1, 0 and -1 never trigger the switch. For example, code 500 with errorTry
                // true switches hosts and retries, and a second code-500 failure falls to the else
                // branch.
                if (errorTry && it.code != 1 && it.code != 0 && it.code != -1) {
                    BaseHttpConfig.IS_EMERGENT = true
                    BaseHttpConfig.BASE_URL = "https://app.backup-api.example/"
                    HttpConstant.BASE_URL = "https://app.backup-api.example/miniapp/"
                    HttpConstant.BASE_URL_STREAM = "https://app.backup-api.example/miniapp/"
                    // All base URLs are reassigned before the rebuild and the retry, so the
                    // retried request goes to the backup host.
                    RetrofitUtils.updateRetrofit()

                    // Cleared before the recursive call, so the retry cannot start another retry;
                    // nothing sets it back to true.
                    errorTry = false
                    showAd(activity)
                    submitBackupLog()
                } else {
                    // On a final failure, ads default to on and observers get null instead of a
                    // config.
                    AdConfig.OPEN_AD = true
                    showAdResult.value = null
                }
            },
            showAdFinish,
            false
        )
    }

    fun login(context: Context, entity: ThreePlatformUserInfoEntity) {
        launchOnlyResultBody(
            {
                loginRequest(entity, context)
            },
            {
                SpUser.saveUserInfo(
                    UserInfoEntity(
                        it.wxId,
                        it.name,
                        it.imgUrl,
                        it.appId,
                        it.type,
                        it.wordCount,
                        it.status,
                        it.outDate,
                        it.countLimit,
                        it.userId
                    )
                )
                // The token must be stored before bindInfo reads it back through
                // SpUser.getToken().
                SpUser.setToken(it.token)
                SpUser.setStatus(it.status)
                SpUser.setOutDate(it.outDate)
                SpUser.setWordCount(it.wordCount)
                SpUser.setCountLimit(it.countLimit)

                SpUser.setToolLimit(it.toolLimit)
                SpUser.setAiLimit(it.aiLimit)
                SpUser.setAssistLimit(it.assistLimit)
                SpUser.setDrawLimit(it.drawLimit)
                SpUser.setAlertCount(it.violationCount)
                SpUser.setAlertStartTime(it.violationStartTime)
                SpUser.setAlertEndTime(it.violationEndTime)
                SpUser.setAlertStatus(it.silence)
                SpUser.setPhoneToken(it.phoneToken)
                MoorSPUtils.getInstance().put("User_Icon", it.imgUrl, false)

                BindPlatformInfoHelper.bindInfo(context, SpUser.getToken())
                EventBusHelper.post(RefreshLoginEvent())

                // Accounts of type 3 skip both registration reports; every other type sends both.
                if (it.type != 3) {
                    TtEventReportHelper.apiReport(context, TtEventEnum.REGISTER)
                    TtEventReportHelper.apiReport(context, TtEventEnum.ThreePlatformAuthLogin)
                }
                // Set last, so anything observing it sees the stored user data and the
                // already-posted refresh event.
                isLogin.value = true
            },
            loginFailure(entity, this, context),
            loginFinish,
            false
        )
    }

    /**
     * 提交切换备用地址的日志
     */
    private fun submitBackupLog() {
        launchNoResultBody(
            submitBackupLogBody(),
            submitBackupLogSuccess,
            submitBackupLogError,
            submitBackupLogFinish,
            false
        )
    }

    fun getAiSound() {
        launchOnlyResultBody(
            {
                // The service comes from RetrofitUtils, so after a host switch it points at the
                // backup host.
                val service = RetrofitUtils.getService(SplashService::class.java)
                service.getAiSound()
            },
            aiSoundSuccess,
            aiSoundError,
            aiSoundFinish,
            false
        )
    }

    /**
     * 获取渠道词库
     */
    private fun getChannelWord(context: Context) {
        val request = Request.Builder()
            .url("https://www.word-store.example/static/word/channelRsaWord.json")
            .build()
        // Starts a new thread for each call, so the download stays off the caller's thread;
        // repeated calls start repeated downloads.
        thread(block = fetchChannelWord(request, context))
    }

    /**
     * 获取词库
     */
    fun getWord(context: Context) {
        // The channel list and the main list download on two separate threads, with no order
        // between them.
        getChannelWord(context)
        val request = Request.Builder()
            .url("https://www.word-store.example/static/word/rsaWord.json")
            .build()
        thread(block = fetchWord(request, context))
    }

    /**
     * 获取回复词库
     */
    fun getType2Word(context: Context) {
        val request = Request.Builder()
            .url("https://www.word-store.example/static/word/reply.json")
            .build()
        // Runs apart from getWord, so the reply list may finish before or after the other lists.
        thread(block = fetchType2Word(request, context))
    }
}
