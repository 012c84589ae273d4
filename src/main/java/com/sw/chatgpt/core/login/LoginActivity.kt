/*
 * Shows a sign-in button and closes the screen once the view model reports a login. Tapping the
 * button runs third-party authorization, and its result is passed to UserCenterViewModel.login.
 */
package com.sw.chatgpt.core.login

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.silas.toast.ToastUtil
import com.silas.umeng.login.UmThreePlatformAuthManager
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.core.setPlainContent
import com.sw.chatgpt.core.user.UserCenterViewModel

/**
 * WeChat sign-in; the login call then turns the guest account into the signed-in one.
 */
class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this).get(UserCenterViewModel::class.java)
        viewModel.isLogin().observe(this) {
            // Only a true value closes the screen; false is ignored.
            if (it) {
                ToastUtil.show("登录成功")
                finish()
            }
        }
        // Any message from the view model, such as a failure text, is shown as a toast.
        viewModel.showMsg.observe(this) { ToastUtil.show(it) }
        setPlainContent("登录").addView(TextView(this).apply {
            text = "微信登录"
            setOnClickListener {
                UmThreePlatformAuthManager(this@LoginActivity).login(this@LoginActivity) {
                    // The authorized user entity goes to login with an empty string as the last
                    // argument.
                    viewModel.login(this@LoginActivity, it, "")
                }
            }
        })
    }
}
