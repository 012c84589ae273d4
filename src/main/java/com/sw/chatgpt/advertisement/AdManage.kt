/*
 * Routes the app's ad requests to either the TopOn plugin or the GroMore plugin, checking
 * SpInitConfig.openTopOn() on each call for splash, banner, info-flow and insert ads, and
 * returning early when AdConfig.OPEN_AD is off. One shared instance from getInstance holds the
 * threshold for the location prompt. init passes app ids from AdConfigManager to both plugins, and
 * initAutoAd and initDiyAutoAd register the reward and insert positions. showAutoDiyRewardVideoAd
 * later polls those positions. Reward requests may first ask for location permission, then a
 * simulated auction plays the ready ad with the highest ecpm, and resetCacheTime clears a winning
 * custom position's cache time.
 */
package com.sw.chatgpt.advertisement

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.ViewGroup

import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.silas.advertisement.gromore.GroMorePlug
import com.sw.advertisement.topon.TopOnPlug
import com.sw.basiclib.advertisement.cache.SpAdShowTimes
import com.sw.basiclib.advertisement.cache.SpInitConfig
import com.sw.basiclib.advertisement.callback.BaseAdCallBack
import com.sw.basiclib.advertisement.callback.InfoFlowAdCallBack
import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack
import com.sw.basiclib.advertisement.callback.SplashAdCallBack
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.AppStoreHelper
import com.sw.basiclib.utils.EmulatorUtil
import com.sw.chatgpt.advertisement.config.AdConfigManager
import com.sw.chatgpt.chache.SpPermission
import com.sw.chatgpt.dialog.RequestLocationDialog
import com.sw.chatgpt.util.DialogHelper
import com.yanzhenjie.permission.AndPermission

/**
 * description :广告管理类
 */
class AdManage {
    companion object {
        @JvmField
        var BANNER_BIG_HEIGHT = 200
        @JvmField
        var BANNER_SMALL_HEIGHT = 80

        private var instance: AdManage? = null

        /**
         * Creates the single instance lazily under a class lock; the outer null check skips the
         * lock once the instance exists.
         */
        @JvmStatic
        fun getInstance(): AdManage {
            if (instance == null) {
                synchronized(AdManage::class.java) {
                    if (instance == null) {
                        instance = AdManage()
                    }
                }
            }
            return instance as AdManage
        }
    }

    /**
     * When the stored reward-view count is a positive multiple of this value, showRewardVideoAd
     * may ask for location before playing.
     */
    private var showPermissionDialogAdTimes = 5


    fun init(context: Context) {
        val openAd = AdConfig.OPEN_AD
        // Both plugins are initialised whichever one later serves ads; nothing is initialised on
        // an emulator or with ads off.
        if (openAd && !EmulatorUtil.isEmulator(context)) {
            GroMorePlug.getInstance()?.init(context, AdConfigManager.getInstance().groMoreAppId)
            TopOnPlug.getInstance()?.init(context, AdConfigManager.getInstance().topOnAppId, AdConfigManager.getInstance().topOnAppKey)
        }
    }

    fun initHalfInsertAdPosId(halfInsertAdPosId: String) {
        TopOnPlug.getInstance()?.initHalfInsertAdPosId(halfInsertAdPosId)
    }

    /**
     * 显示开屏广告
     * @param context 必须是Activity作为context对象
     * @param container
     * @param callBack
     */
    fun showSplashAd(context: Activity, container: ViewGroup, callBack: SplashAdCallBack) {
        val openAd = AdConfig.OPEN_AD
        // Calling onAdDismissed at once lets the caller continue as if a splash had finished,
        // since no ad will be shown.
        if (!openAd || EmulatorUtil.isEmulator(context)) {
            callBack.onAdDismissed()
            return
        }
        if (SpInitConfig.openTopOn()) {
            TopOnPlug.getInstance()?.showSplashAd(context, AdConfigManager.getInstance().topOnSplash, AdConfigManager.getInstance().topOnAppId, AdConfigManager.getInstance().topOnDefaultSplashConfig, container, callBack)
        } else {
            //GroMore
            GroMorePlug.getInstance()?.showSplashAd(context, AdConfigManager.getInstance().groMoreSplash, AdConfigManager.getInstance().groMoreAppId, AdConfigManager.getInstance().groMoreDefaultCsjSplash, container, callBack)
        }
    }

    /**
     * 显示Banner广告
     * @param context 必须是Activity作为context对象
     * @param container
     */
    fun showBannerAd(context: Activity, container: ViewGroup, height: Int, callBack: BaseAdCallBack? = null) {
        val openAd = AdConfig.OPEN_AD
        // Unlike splash and info-flow, this does not check for an emulator.
        if (!openAd) {
            return
        }
        //是否使用TopOn,进行对应的开启加载
        if (SpInitConfig.openTopOn()) {
            // TopOn gets twice the requested height while GroMore gets it unchanged, so 80 becomes
            // 160 here.
            TopOnPlug.getInstance()?.showBannerAd(context, AdConfigManager.getInstance().topOnBanner, container, height * 2, callBack)
        } else {
            GroMorePlug.getInstance()?.showBannerAd(context, AdConfigManager.getInstance().groMoreBanner, container, height, callBack)
        }
    }

    /**
     * 显示激励广告
     * @param context 必须是Activity作为context对象
     * @param callBack 激励广告回调
     */
    fun showRewardVideoAd(context: Activity, callBack: RewardVideoAdCallBack) {
        val openAd = AdConfig.OPEN_AD
        // Neither this return nor the one below invokes the callback.
        if (!openAd) {
            return
        }
        if (context.isDestroyed || context.isFinishing) {
            return
        }
        //上架版本的渠道直接播放广告
        if (AppStoreHelper.isAppStore(context)) {
            showRewardVideoAdSelf(context, callBack)
            return
        }
        //激励广告播放次数达到设定次数的倍数时弹框请求定位权限
        if (SpAdShowTimes.getRewardVideoShowTime() >= showPermissionDialogAdTimes && SpAdShowTimes.getRewardVideoShowTime() % showPermissionDialogAdTimes == 0) {
            val locationPermission = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            // If location is already granted, the ad plays directly.
            if (!AndPermission.hasPermissions(context, locationPermission)) {
                val requestPermissionDialog = RequestLocationDialog()
                        .setListener(object : RequestLocationDialog.RequestLocationListener {
                            override fun onConfirm() {
                                // After the system prompt has been shown once and the user chose
                                // never to be asked again, this opens the app's settings page; the
                                // ad is not played on this path.
                                if (SpPermission.isShowOriginLocationPermission() && AndPermission.hasAlwaysDeniedPermission(context, locationPermission)) {
                                    context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + AppInfoUtils.getPackageName(context))))
                                } else {
                                    // Granting and denying both play the ad, so the ad never
                                    // depends on the permission.
                                    AndPermission.with(context)
                                            .runtime()
                                            .permission(
                                                    Manifest.permission.ACCESS_FINE_LOCATION
                                            )
                                            .onGranted { //同意
                                                showRewardVideoAdSelf(context, callBack)
                                            }
                                            .onDenied { //拒绝
                                                showRewardVideoAdSelf(context, callBack)
                                            }
                                            .start()
                                    // Saved right after the request starts, so a later confirm can
                                    // take the settings branch.
                                    SpPermission.saveIsShowOriginLocationPermission()
                                }
                            }

                            // Dismissing the dialog still plays the ad.
                            override fun onCancel() {
                                showRewardVideoAdSelf(context, callBack)
                            }
                        })
                // The activity is cast to BaseActivity for DialogHelper, so callers reaching this
                // path must pass one.
                DialogHelper.show(context as BaseActivity, requestPermissionDialog)
            } else {
                showRewardVideoAdSelf(context, callBack)
            }
        } else {
            showRewardVideoAdSelf(context, callBack)
        }
    }

    /**
     * 进行播放激励广告
     * @param context
     * @param callBack
     */
    private fun showRewardVideoAdSelf(context: Activity, callBack: RewardVideoAdCallBack) {
        showAutoDiyRewardVideoAd(context, callBack)
    }

    /**
     * TopOn平台下的,自动竞价下的自定义缓存时长的激励视频
     * @param context
     * @param callBack
     */
    private fun showAutoDiyRewardVideoAd(context: Activity, callBack: RewardVideoAdCallBack) {
        // The auction starts from the main reward position; its top ad info is null when no ad is
        // ready.
        var maxCpmPosId = AdConfigManager.getInstance().topOnRewardVideo
        var maxCpmAdInfo = ATRewardVideoAutoAd.checkAdStatus(AdConfigManager.getInstance().topOnRewardVideo).atTopAdInfo
        //是否开启--自定义系数版本的激励---并且进行模拟竞价
        if (SpInitConfig.openDiyAutoReward()) {
            // Each custom position replaces the leader only with a strictly higher ecpm. For
            // example, if main is 3.0, A is 5.0 and B is 4.0, A wins, and on a tie the earlier
            // holder stays.
            for (diyAutoRewardBean in SpInitConfig.getInitConfig().adList) {
                // A new ATRewardVideoAd is built for each position only to read its ready status.
                val checkAdStatus = ATRewardVideoAd(context, diyAutoRewardBean.posId).checkAdStatus()
                val atTopAdInfo = checkAdStatus?.atTopAdInfo
                atTopAdInfo?.let {
                    if (maxCpmAdInfo == null) {
                        maxCpmPosId = diyAutoRewardBean.posId
                        maxCpmAdInfo = it
                    } else {
                        if (atTopAdInfo.ecpm > maxCpmAdInfo!!.ecpm) {
                            maxCpmPosId = diyAutoRewardBean.posId
                            maxCpmAdInfo = it
                        }
                    }
                }
            }
        }
        //模拟竞价完毕---可以看下Ecpm的大小是否正确
        //插屏全屏广告的Ecpm更高时优先播放插屏广告
        if (!TextUtils.isEmpty(AdConfigManager.getInstance().topOnRewardFullInsert)) {
            val atTopAdInfo = ATInterstitialAutoAd.checkAdStatus(AdConfigManager.getInstance().topOnRewardFullInsert).atTopAdInfo
            if (atTopAdInfo != null) {

                if (maxCpmAdInfo == null) {
                    TopOnPlug.getInstance()?.showInsertFullAd(context, AdConfigManager.getInstance().topOnRewardFullInsert, "", callBack, false, true, false)
                } else {
                    if (atTopAdInfo.ecpm > maxCpmAdInfo!!.ecpm) {
                        TopOnPlug.getInstance()?.showInsertFullAd(context, AdConfigManager.getInstance().topOnRewardFullInsert, "", callBack, false, true, false)
                    } else {
                        // resetCacheTime follows only the reward paths, never the insert path.
                        TopOnPlug.getInstance()?.showRewardVideoAd(context, maxCpmPosId, AdConfigManager.getInstance().topOnInsert, "", callBack)
                        resetCacheTime(maxCpmPosId)
                    }
                }
            } else {
                TopOnPlug.getInstance()?.showRewardVideoAd(context, maxCpmPosId, AdConfigManager.getInstance().topOnInsert, "", callBack)
                resetCacheTime(maxCpmPosId)
            }
        } else {
            TopOnPlug.getInstance()?.showRewardVideoAd(context, maxCpmPosId, AdConfigManager.getInstance().topOnInsert, "", callBack)
            resetCacheTime(maxCpmPosId)
        }
    }

    /**
     * 重置播放后的激励广告缓存
     * @param maxCpmPosId
     */
    private fun resetCacheTime(maxCpmPosId: String) {
        // Only custom positions are reset: the main position returns early, and only the first
        // matching list entry gets cacheTime 0 before the list is written back.
        if (SpInitConfig.openDiyAutoReward()) {
            if (TextUtils.equals(maxCpmPosId, AdConfigManager.getInstance().topOnRewardVideo)) {
                return
            }
            val adList = SpInitConfig.getInitConfig().adList
            for (diyAutoRewardBean in adList) {
                if (TextUtils.equals(maxCpmPosId, diyAutoRewardBean.posId)) {
                    diyAutoRewardBean.cacheTime = 0
                    break
                }
            }
            SpInitConfig.saveInitConfig(SpInitConfig.getInitConfig().setAdList(adList))
        }
    }

    /**
     * 显示信息流广告
     * @param context 上下文(上下文最好用ApplicationContext)
     * @param container 广告容器
     * @param callBack
     * @param width
     * @param height 获取不到广告布局的高度的时候，传入一个预估的高
     */
    fun showInfoFlowAd(context: Context, container: ViewGroup, callBack: InfoFlowAdCallBack?, width: Int, height: Int) {
        val openAd = AdConfig.OPEN_AD
        // Info-flow ads are skipped on emulators as well as when ads are off.
        if (!openAd || EmulatorUtil.isEmulator(context)) {
            return
        }
        if (SpInitConfig.openTopOn()) {
            TopOnPlug.getInstance()?.loadInfoFlowAd(context, AdConfigManager.getInstance().topOnInfoFlow, container, callBack, width, height)
        } else {
            //GroMore
            GroMorePlug.getInstance()?.loadInfoFlowAd(context, AdConfigManager.getInstance().groMoreInfoFlow, container, callBack, width, height)
        }
    }

    /**
     * 显示插屏广告-正常广告
     */
    fun showInsertAd(context: Activity, callBack: RewardVideoAdCallBack?) {
        val openAd = AdConfig.OPEN_AD
        // Insert ads are never shown in the store channel.
        if (!openAd || AppStoreHelper.isAppStore(context)) {
            return
        }
        if (SpInitConfig.openTopOn()) {
            TopOnPlug.getInstance()?.showInsertFullAd(context, AdConfigManager.getInstance().topOnInsert, "", callBack)
        } else {
            GroMorePlug.getInstance()?.showInsertFullAd(context, AdConfigManager.getInstance().groMoreNewInsert, "", callBack)
        }
    }

    fun initDiyAutoAd(context: Context, adPosId: String) {
        TopOnPlug.getInstance()?.initDiyAutoAd(context, adPosId)
    }

    fun initAutoAd(context: Context) {
        // Registers the main reward position plus the normal and full-screen insert positions for
        // auto loading. Custom positions are added next so the auction can check their status.
        TopOnPlug.getInstance()?.initAutoAd(context, arrayOf(AdConfigManager.getInstance().topOnRewardVideo), arrayOf(AdConfigManager.getInstance().topOnInsert, AdConfigManager.getInstance().topOnRewardFullInsert))
        //自定义自动开局加载的其他广告位Id
        if (SpInitConfig.openDiyAutoReward()) {
            for (diyAutoRewardBean in SpInitConfig.getInitConfig().adList) {
                initDiyAutoAd(context, diyAutoRewardBean.posId)
            }
        }
    }

    fun initSplashAuto(context: Activity) {
        // Prepares the TopOn splash position together with its default config.
        TopOnPlug.getInstance()?.initSplashAuto(context, AdConfigManager.getInstance().topOnSplash, AdConfigManager.getInstance().topOnDefaultSplashConfig)
    }

    fun preloadAds(activity: Activity, rewardPosList: MutableList<String>, infoFlowPosList: MutableList<String>, parallelNum: Int, requestIntervalS: Int) {
        val openAd = AdConfig.OPEN_AD
        // Preloading applies only to GroMore, so it is skipped whenever TopOn is selected.
        if (!openAd || SpInitConfig.openTopOn()) {
            return
        }
        GroMorePlug.getInstance()?.preloadAds(activity, rewardPosList, infoFlowPosList, parallelNum, requestIntervalS)
    }

    fun releaseInfoFlowAd() {
        val openAd = AdConfig.OPEN_AD
        if (!openAd) {
            return
        }
        // Only GroMore's info-flow ads are released; TopOn gets no call here.
        GroMorePlug.getInstance()?.releaseInfoFlowAd()
    }

    fun release() {
        val openAd = AdConfig.OPEN_AD
        if (!openAd) {
            return
        }
        // Only GroMore is released here.
        GroMorePlug.getInstance()?.release()
    }
}
