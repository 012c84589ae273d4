package com.sw.chatgpt.core.user

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.chatgpt.core.main.chat.login
import com.sw.chatgpt.core.main.chat.requestLogin
import com.sw.chatgpt.core.vest.tabone.invitedUserRequest

/**
 * Login (a guest after logout, or a signed-in account replacing the guest) and invite binding for
 * the user centre, the mine tab and the login screen.
 */
class UserCenterViewModel : BaseViewModel() {
    /**
     * Private, so only login() posts results. Screens observe it through isLogin().
     */
    private val login = MutableLiveData<Boolean>()

    /** Read as a field by the mine tab and through the getter by the user centre. */
    @JvmField
    val invitedUserResult = MutableLiveData<Boolean>()

    fun isLogin(): LiveData<Boolean> = login

    fun getInvitedUserResult(): LiveData<Boolean> = invitedUserResult

    /** The last argument is passed by the callers as ""; the request is built from the entity. */
    fun login(context: Context, entity: ThreePlatformUserInfoEntity, code: String) {
        // The returned account is stored by login(it, context) before observers receive true, so
        // they can already read it.
        launchOnlyResultBody({ requestLogin(entity, context) }, {
            login(it, context)
            login.value = true
        }, {
            showMsg.value = it.errMsg
            login.value = false
        }, {}, false)
    }

    /**
     * Posts true or false once per request. A failure also shows its message.
     */
    fun invitedUser(code: String) {
        launchNoResultBody({ invitedUserRequest(code) }, {
            invitedUserResult.value = true
        }, {
            showMsg.value = it.errMsg
            invitedUserResult.value = false
        }, {}, false)
    }
}
