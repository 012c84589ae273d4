/*
 * Builds the login request for a platform or phone sign-in and sends it to the splash service's
 * login endpoint. Identity fields from the platform entity, a login type, channel data and device
 * details are gathered into one map. The map is then serialized with Gson and encrypted before
 * sending, and the server result is returned unchanged.
 */
package com.sw.chatgpt.core.main.chat

import android.content.Context
import android.text.TextUtils

import com.google.gson.Gson
import com.silas.log.KLog
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.splash.SplashService
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.CommonUtil

import java.util.HashMap

suspend fun BaseViewModel.requestLogin(entity: ThreePlatformUserInfoEntity, context: Context): BodyResult<LoginBean> {
    //请求参数
    val map = HashMap<String, Any>()
    map["appId"] = ConfigManager.getInstance().AD_ID

    map["wxId"] = entity.id
    map["name"] = entity.name
    map["imgUrl"] = entity.iconUrl
    // The type copies loginPlatform for values 1 to 5, and any other value leaves type out.
    // Platforms 1, 2, 4 and 5 add visitorId whenever a stored user id is non-zero. Platform 3
    // never does.
    when (entity.loginPlatform) {
        1 -> {
            map["type"] = 1
            if (SpUser.getUserInfo().userId != 0L) {
                map["visitorId"] = SpUser.getUserInfo().userId//游客转正式账户的user_id
            }
        }
        2 -> {
            map["type"] = 2
            if (SpUser.getUserInfo().userId != 0L) {
                map["visitorId"] = SpUser.getUserInfo().userId//游客转正式账户的user_id
            }
        }
        3 -> {
            map["type"] = 3
        }
        4 -> {
            map["type"] = 4
            if (SpUser.getUserInfo().userId != 0L) {
                map["visitorId"] = SpUser.getUserInfo().userId//游客转正式账户的user_id
            }
        }
        5 -> {
            //手机号登录
            map["type"] = 5
            map["phoneType"] = "token"
            map["phoneToken"] = SpUser.getPhoneToken()
            if (SpUser.getUserInfo().userId != 0L) {
                map["visitorId"] = SpUser.getUserInfo().userId//游客转正式账户的user_id
            }
        }
    }
    //渠道
    map["channel"] = ChannelHelper.getChannel(context)
    // childChannel is sent only for a non-empty sub channel; otherwise the key is absent.
    if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
        map["childChannel"] = ChannelHelper.getSubChannel(context)
    }

    //设备品牌
    map["brand"] = UuidHelper.getDeviceBrand()
    //设备型号
    map["model"] = UuidHelper.getDeviceModel()
    //安卓版本
    map["version"] = UuidHelper.getSystemVersion()
    //app版本号
    map["appVersion"] = AppInfoUtils.getVersionCode(context)
    // Takes the map itself so it can add device-code entries before logging and encryption.
    CommonUtil.getDeviceCode(context, map)

    // The phone token is left out of the logged copy only; the request still carries it.
    KLog.e("${map.filterKeys { it != "phoneToken" }}")

    return RetrofitUtils.getService(SplashService::class.java).login(
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
    )
}
