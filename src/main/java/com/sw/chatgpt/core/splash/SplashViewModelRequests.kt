/*
 * Holds the request builders and callbacks that SplashViewModel hands to its launch helpers.
 * Bodies are plain maps serialized with Gson and then encrypted with CryptoOffsiteUtils before
 * posting to SplashService. Login is delegated to the chat screen's requestLogin. The empty
 * lambdas fill callback slots where the splash needs no reaction. The three fetch values turn a
 * Request and a Context into a runnable loader.
 */
package com.sw.chatgpt.core.splash

import android.content.Context
import com.google.gson.Gson
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.entity.OpenAdBean
import com.sw.basiclib.http.DataResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.basiclib.http.ResponseThrowable
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.chache.SpAiSound
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.main.chat.requestLogin
import com.sw.chatgpt.core.vest.tabone.ChannelWordLoader
import com.sw.chatgpt.core.vest.tabone.Type2WordLoader
import com.sw.chatgpt.core.vest.tabone.WordLoader
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

// The request bodies and callbacks that SplashViewModel uses.

internal suspend fun showAdRequest(activity: SplashActivity): DataResult<OpenAdBean> {
    // The appId, channel and version code identify the build to the config endpoint. The map
    // becomes JSON, for example {"appId":…,"channel":…,"appVersion":…}, and only then is
    // encrypted.
    val map = HashMap<String, Any>()
    map["appId"] = ConfigManager.getInstance().AD_ID
    map["channel"] = ChannelHelper.getChannel(activity)
    map["appVersion"] = AppInfoUtils.getVersionCode(activity)
    return RetrofitUtils.getService(SplashService::class.java)
        .showAd(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}

/** The same request the chat screen's silent re-login sends. */
internal suspend fun SplashViewModel.loginRequest(entity: ThreePlatformUserInfoEntity, context: Context) =
    requestLogin(entity, context)

/** Lets the splash go on without an account; the error is shown as a toast. */
internal fun loginFailure(entity: ThreePlatformUserInfoEntity, vm: SplashViewModel, context: Context): (ResponseThrowable) -> Unit = {
    vm.showMsg.value = it.errMsg
    vm.isLogin.value = false
}

/**
 * Returns the request as a suspend lambda rather than running it, so the caller's launch helper
 * executes it. HttpConstant.BASE_URL is read when the lambda runs, not when it is built.
 */
internal fun submitBackupLogBody(): suspend CoroutineScope.() -> NoBodyResult = {
    val map = HashMap<String, Any>()
    map["appId"] = ConfigManager.getInstance().AD_ID
    map["channel"] = ChannelHelper.getChannel()
    map["url"] = HttpConstant.BASE_URL
    RetrofitUtils.getService(SplashService::class.java)
        .submitBackupLog(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}

/**
 * These callbacks are deliberately empty, because the splash does nothing on these events.
 */
internal val showAdFinish: () -> Unit = {}
internal val loginFinish: () -> Unit = {}
internal val submitBackupLogSuccess: () -> Unit = {}
internal val submitBackupLogError: (ResponseThrowable) -> Unit = {}
internal val submitBackupLogFinish: () -> Unit = {}

/**
 * Any successful answer marks the AI voice as available. The body itself is not read.
 */
internal val aiSoundSuccess: (Any?) -> Unit = { SpAiSound.setAiSound(true) }
internal val aiSoundError: (ResponseThrowable) -> Unit = {}
internal val aiSoundFinish: () -> Unit = {}

/**
 * These are constructor references. Each loader class takes a Request and a Context and is itself
 * a () -> Unit, so invoking the returned object runs the load.
 */
internal val fetchChannelWord: (Request, Context) -> () -> Unit = ::ChannelWordLoader
internal val fetchWord: (Request, Context) -> () -> Unit = ::WordLoader
internal val fetchType2Word: (Request, Context) -> () -> Unit = ::Type2WordLoader
