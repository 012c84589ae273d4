/*
 * Runs the launch sequence: consent, then requests, then an account, then the splash ad, then the
 * main screen. initView either calls start at once or waits for the privacy dialog. start fires
 * the word loads and the config request. The config result chooses between showing the ad and a
 * guest login, and any value the login posts leads to the ad. Only the ad's dismissal opens
 * MainActivity.
 */
package com.sw.chatgpt.core.splash

import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.advertisement.callback.SplashAdCallBack
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.advertisement.AdManage
import com.sw.chatgpt.chache.SpFirst
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.databinding.ActivitySplashBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.DialogHelper

/**
 * The launcher: the privacy consent on first start, then the config, a guest login when no account
 * is held, the splash ad, and the main screen.
 */
class SplashActivity : BaseMvvmActivity<ActivitySplashBinding, SplashViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        // Consent was stored on an earlier launch, so the dialog is skipped.
        if (SpFirst.getIsKnow()) {
            start()
            return
        }
        // Declining finishes the activity and nothing further runs. Accepting stores consent
        // first, so later launches take the branch above.
        DialogHelper.show(this, PrivacyDialog().setListener(object : OppositeListener {
            override fun onConfirm() {
                SpFirst.setIsKnow(true)
                // The SDKs were skipped in MyApplication.onCreate until now.
                MyApplication.initSDK()
                start()
            }

            override fun onCancel() {
                finish()
            }
        }))
    }

    private fun start() {
        // The two word loads and the config request start together. Only the config result drives
        // the next step.
        viewModel.getWord(this)
        viewModel.getType2Word(this)
        viewModel.showAd(this)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.showAdResult.observe(this) {
            // Without a stored login, a guest account is built from the device id, a freshly
            // generated uid and the default avatar.
            if (SpUser.checkLogin()) {
                showSplashAd()
            } else {
                viewModel.login(
                    this, ThreePlatformUserInfoEntity(
                        DeviceUtils.getDeviceId(this),
                        DeviceUtils.genUid(),
                        ConfigManager.getInstance().DEFAULT_HEAD,
                        3
                    )
                )
            }
        }
        // Any posted value leads to the ad, so a failed login (posted as false) still enters the
        // app without an account.
        viewModel.isLogin.observe(this) {
            showSplashAd()
        }
    }

    private fun showSplashAd() {
        // The main screen opens only from the dismissal callback, and the splash finishes right
        // after so Back cannot return to it.
        AdManage.getInstance().showSplashAd(this, binding.flSplash, object : SplashAdCallBack {
            override fun onAdDismissed() {
                startActivity(MainActivity::class.java)
                finish()
            }
        })
    }
}
