/*
 * Backs the main screen's network calls: the AI voice flag, the usage limits, web login by QR
 * code, and invite-code lookup and binding. Results reach the UI through the LiveData fields or
 * the saved user settings. Every request body is JSON of a small map, encrypted by
 * CryptoOffsiteUtils.
 */
package com.sw.chatgpt.core.main

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.chache.SpAiSound
import com.sw.chatgpt.core.main.bean.InviteUserBean
import com.sw.chatgpt.core.paint.chat.PaintChatService
import com.sw.chatgpt.core.splash.SplashService
import com.sw.chatgpt.core.vest.tabone.invitedUserRequest
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.RetrofitUtils

class MainViewModel : BaseViewModel() {

    /** The scanned code, once the server knows it. */
    val scanQrResult = MutableLiveData<String>()

    /**
     * Set to true once the server accepts the QR login.
     */
    val qrLoginResult = MutableLiveData<Boolean>()

    val getInvitedUserInfoResult = MutableLiveData<InviteUserBean?>()

    val invitedUserResult = MutableLiveData<Boolean>()

    /**
     * Any successful response turns the saved AI-sound setting on. The response body is not read.
     */
    fun getAiSound() {
        launchOnlyResultBody({
            RetrofitUtils.getService(SplashService::class.java).getAiSound()
        }, {
            SpAiSound.setAiSound(true)
        }, {}, {}, false)
    }

    fun getLimitCount() {
        launchOnlyResultBody({
            RetrofitUtils.getService(PaintChatService::class.java).getLimitCount(SpUser.getToken())
        }, {
            // Stores all five limits before posting LimitCountEvent, so listeners that re-read
            // SpUser see the new values.
            SpUser.setCountLimit(it.countLimit)
            SpUser.setToolLimit(it.toolLimit)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setAssistLimit(it.assistLimit)
            SpUser.setDrawLimit(it.drawLimit)
            EventBusHelper.post(LimitCountEvent())
        }, {}, {}, false)
    }

    fun scanQr(qrcode: String) {
        launchNoResultBody({
            RetrofitUtils.getService(MainService::class.java).scanQr(SpUser.getToken(), codeMap(qrcode))
        }, {
            // Publishes the same code that was sent. This lets the UI go on to qrLogin with it
            // once the server has accepted the scan.
            scanQrResult.value = qrcode
        })
    }

    fun qrLogin(qrcode: String) {
        launchNoResultBody({
            RetrofitUtils.getService(MainService::class.java).qrLogin(SpUser.getToken(), codeMap(qrcode))
        }, {
            qrLoginResult.value = true
        })
    }

    fun getInvitedUserInfo(inviteCode: String?) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            // A null invite code is sent as an empty string under "invitedId".
            map["invitedId"] = inviteCode ?: ""
            RetrofitUtils.getService(PaintChatService::class.java).getInvitedUserInfo(
                SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
        }, {
            getInvitedUserInfoResult.value = it
        })
    }

    fun invitedUser(inviteCode: String) {
        launchNoResultBody({
            // The request is built by invitedUserRequest. Success only sets the flag to true.
            invitedUserRequest(inviteCode)
        }, {
            invitedUserResult.value = true
        })
    }

    /**
     * Wraps the code as {"code": qrcode}, serializes it and encrypts it. scanQr and qrLogin both
     * use this body.
     */
    private fun codeMap(qrcode: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["code"] = qrcode
        return CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
    }
}
