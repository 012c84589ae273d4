/*
 * Runs a daily-task screen where the user earns extra free trial counts in three ways: a reward
 * video (capped at 5 by a local counter), invited users (capped at 10), and a store review. Setup
 * runs through initView, initFreeView and initData, and each view-model request answers through a
 * LiveData observer in initResponseListener. Those observers either show or hide the review row,
 * or open a dialog whose choice goes back to the view model. The review flow spans the lifecycle:
 * confirming sets a flag, starts a 5-second timer and opens the store, and onResume reads and
 * clears both flags when the user comes back.
 */
package com.sw.chatgpt.core.vest.tabmine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.View

import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.advertisement.AdManage
import com.sw.chatgpt.advertisement.config.AdConfigManager
import com.sw.chatgpt.chache.SpGetFree
import com.sw.chatgpt.chache.SpReception
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.share.ShareDialog
import com.sw.chatgpt.core.user.dialog.ReceptionContentDialog
import com.sw.chatgpt.core.user.dialog.ReceptionCourseDialog
import com.sw.chatgpt.core.user.dialog.SelectFreeTypeDialog
import com.sw.chatgpt.core.vest.subscription.SubscriptionVestActivity
import com.sw.chatgpt.databinding.ActivityDailyTaskBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.interface_.OppositeParameterListener
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.MarketUtil
import com.sw.chatgpt.util.ShareBitmapUtil

import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

import java.util.Locale

/**
 * Keeps its state in the SpGetFree counters, the SpReception flags and the timer below; the view
 * model only reports results.
 */
class DailyTaskActivity : BaseMvvmActivity<ActivityDailyTaskBinding, DailyTaskViewModel>() {
    /**
     * Return-from-store handling lives in the onResume override further down, not here.
     */
    override fun initResume() {

    }

    override fun initIntentData() {

    }

    /**
     * 5000 ms total with 1000 ms ticks; only onFinish has an effect. The field is assigned only
     * here, and it is reset in onResume and onDestroy so that a countdown interrupted before 5000
     * ms never sets the time flag.
     */
    private var timer: CountDownTimerSupport? = CountDownTimerSupport(5000, 1000)
    override fun getLayout(): Int {
        return R.layout.activity_daily_task
    }

    override fun initData() {
        // The observer for this request compares the size of the returned list with the local
        // invite counter, so this single call in initData is the only point where invite rewards
        // are offered.
        viewModel.getInvitedList(1, 20)
    }

    override fun initView() {
        // Five seconds away in the store count as a review; onResume reads the flag on return.
        timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                SpReception.setReceptionTime(true)
            }
            override fun onCancel() {}
        })
        // Runs first so the counter labels and the store check are set up before the rest of the
        // view.
        initFreeView()
        // The copy handler copies this whole text, prefix included, not just the user id.
        binding.tvInviteCode.text = "邀请码:" + SpUser.getUserInfo().getUserId()
        binding.tvStep1.text =
            Html.fromHtml("点击<font color=\"#5973F5\">[去完成]</font><br/>发送专属链接给好友")
        binding.tvStep2.text =
            Html.fromHtml("好友打开链接<br/>下载并登录")
        binding.tvStep3.text =
            Html.fromHtml("自动绑定或者好友<br/>手动填写邀请码")
        // Hiding the ad row here also makes its click handler unreachable when the IS_SH flag is
        // set or no reward-video id is configured.
        if (AdConfig.IS_SH
            || TextUtils.isEmpty(AdConfigManager.getInstance().topOnRewardVideo)){
            binding.clDailyOne.visibility = View.GONE
        }
    }

    /**
     * Rebuilds both counter labels from SpGetFree on every call; the grant observers call it again
     * so the labels show the new counts.
     */
    private  fun initFreeView(){
        binding.tvDailyTaskAd.text = "看广告领取次数(${SpGetFree.getAdFreeNum()}/5)"
        binding.tvDailyTaskAd2.text = "邀请新用户(${SpGetFree.getInviteFreeNum()}/10)"
        // All three conditions must hold before the server is asked; otherwise the review row is
        // hidden at once. When they do hold, visibility is left to the chatCheckStoreResult and
        // hasChatPraiseRecordResult observers.
        if (!AdConfig.IS_SH
            && SpUser.getStatus() == 1
            && checkAppStore()
        ) {
            viewModel.chatCheckStore()
        } else {
            binding.clGoodComment.visibility = View.GONE
        }
    }

    override fun initListener() {
        // Confirming starts the review flow that onResume finishes; cancelling only shows the
        // course dialog and sets no flag.
        binding.clGoodComment.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(
                    this@DailyTaskActivity,
                    ReceptionContentDialog()
                        .setListener(object : OppositeListener {
                            override fun onConfirm() {
                                // Reset before start so a countdown left from an earlier attempt
                                // restarts from the full 5000 ms.
                                this@DailyTaskActivity.timer?.reset()
                                this@DailyTaskActivity.timer?.start()
                                // Set before leaving for the store so the flag is already true
                                // when onResume runs on return.
                                SpReception.setReception(true)
                                MarketUtil().goToMarket(this@DailyTaskActivity)
                            }

                            override fun onCancel() {
                                DialogHelper.show(this@DailyTaskActivity, ReceptionCourseDialog())
                            }

                        })
                )
            }
        })
        binding.clDailyTwo.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The image encodes SHARE_URL plus the user id as invitedCode; the !! throws if
                // combineBitmap returns null.
                val batBitmap: Bitmap = ShareBitmapUtil.combineBitmap(
                    this@DailyTaskActivity,
                    ConfigManager.getInstance().getSHARE_URL() + "&invitedCode=${SpUser.getUserInfo().getUserId()}"
                )!!
                DialogHelper.show(
                    this@DailyTaskActivity, ShareDialog(batBitmap)
                        .setListener(object : SingleListener {
                            override fun onConfirm() {
                                // Only a toast: no counter changes here. Invite rewards come from
                                // getInvitedListResult the next time the screen loads data.
                                ToastUtil.show("邀请成功")
                            }
                        })
                )
            }
        })

        binding.tvInviteCode.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The label "Label" is only the clip description; the copied text is the full view
                // text.
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        binding.tvInviteCode.text.toString()
                    )
                )
                ToastUtil.show("已复制到粘贴板~")
            }
        })
        binding.clOpenVip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                this@DailyTaskActivity.startActivity(SubscriptionVestActivity::class.java)
            }
        })
        binding.clDailyOne.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Checks the local counter, which rises only when addTryCount reports success, so
                // a failed grant does not use up one of the 5.
                if (SpGetFree.getAdFreeNum() >= 5) {
                    ToastUtil.showAtCenter("今天看广告获取免费次数已达到上限")
                } else {
                    AdManage.getInstance()?.showRewardVideoAd(
                        this@DailyTaskActivity,
                        object : RewardVideoAdCallBackImpls() {
                            // The user picks a type in the dialog, which goes to getAddTryCount;
                            // cancelling does nothing, so that reward is dropped.
                            override fun onReward(cpm: Float) {
                                DialogHelper.show(
                                    this@DailyTaskActivity,
                                    SelectFreeDialog()
                                        .setListener(object : OppositeParameterListener<Int> {
                                            override fun onConfirm(type: Int) {
                                                viewModel.getAddTryCount(type)
                                            }

                                            override fun onCancel() {
                                            }

                                        })
                                )

                            }

                        })
                }
            }
        })
    }

    override fun initResponseListener() {
        // Null hides the row. A count above 0 means a praise record exists, so the row is hidden;
        // a count of 0 shows it.
        viewModel.hasChatPraiseRecordResult.observe(this) {
            if (it != null) {
                if (it.getCount() > 0) {
                    binding.clGoodComment.visibility = View.GONE
                } else {
                    binding.clGoodComment.visibility = View.VISIBLE
                }
            } else {
                binding.clGoodComment.visibility = View.GONE
            }
        }
        // Second step of the review check: only a true store result leads to the praise-record
        // request, whose observer decides visibility.
        viewModel.chatCheckStoreResult.observe(this) {
            if (it) {
                viewModel.hasChatPraiseRecord()
            } else {
                binding.clGoodComment.visibility = View.GONE
            }
        }

        viewModel.getInvitedListResult.observe(this) {
            if (it != null) {
                // All three must hold. For example, with 3 invitees and a counter of 1, one dialog
                // appears; a successful grant raises the counter to 2. Because this observer fires
                // once per getInvitedList call, the next creation of the screen compares 3 with 2
                // and offers another grant. Once the counter reaches 10, no dialog appears.
                if (!it.list.isNullOrEmpty() && it.list?.size!! > SpGetFree.getInviteFreeNum()
                    && SpGetFree.getInviteFreeNum() < 10) {
                    DialogHelper.show(
                        this@DailyTaskActivity,
                        SelectFreeDialog()
                            .setListener(object : OppositeParameterListener<Int> {
                                // The chosen type goes to the invite variant of the grant request,
                                // whose result increments the invite counter, not the ad counter.
                                override fun onConfirm(type: Int) {
                                    viewModel.getAddTryCountInvite(type)
                                }

                                override fun onCancel() {
                                }

                            })
                    )
                }
            }
        }
        // Only a true result increments the ad counter; the labels are then refreshed and the
        // limit count is reloaded.
        viewModel.addTryCount.observe(this) {
            if (it) {
                ToastUtil.showAtCenter("试用次数增加成功")
                SpGetFree.addAdFreeNum()
                initFreeView()
                viewModel.getLimitCount()
            }
        }
        // Mirrors the ad path but increments the invite counter that the invited-list check
        // compares against.
        viewModel.addTryCountInvite.observe(this) {
            if (it) {
                ToastUtil.showAtCenter("试用次数增加成功")
                SpGetFree.addInviteFreeNum()
                initFreeView()
                viewModel.getLimitCount()
            }
        }
        // Leaves SpGetFree unchanged; initFreeView is called again so the store and praise-record
        // checks rerun and decide the review row's visibility afresh.
        viewModel.addTryCountByPraiseResult.observe(this) {
            if (it) {
                viewModel.getLimitCount()
                ToastUtil.show("免费次数增加成功")
                initFreeView()
            }
        }
    }

    /**
     * Runs on every return to the screen, whether from the store, the share dialog's target or
     * elsewhere.
     */
    override fun onResume() {
        super.onResume()
        // Resetting first stops a countdown that has not yet reached 5000 ms, so a quick return
        // leaves the time flag false.
        timer?.reset()
        // The reception flag alone means the user went to the store; the time flag means they
        // stayed 5 seconds. Both true opens the type dialog; only the first gives the try-again
        // toast.
        if (SpReception.getReception()) {
            if (SpReception.getReceptionTime()) {
                DialogHelper.show(
                    this@DailyTaskActivity,
                    SelectFreeTypeDialog()
                        .setListener(object : SingleParameterListener<Int> {
                            override fun onConfirm(t: Int) {
                                // Sends the selected type to the praise grant, whose result
                                // observer refreshes the counts.
                                viewModel.addTryCountByPraise(t)
                            }
                        })
                )
            } else {
                ToastUtil.showAtCenter("抱歉 未检测到您的五星好评，请明日再试叭~")
            }
        }
        // Both flags are cleared on every resume, so each trip to the store is judged exactly once
        // and later resumes show nothing.
        SpReception.setReception(false)
        SpReception.setReceptionTime(false)
    }

    /**
     * 判断手机上是否装有当前渠道对应的应用商店
     */
    private fun checkAppStore(): Boolean {
        // Builds a market details intent for this app's own package and returns true only if a
        // handler for it belongs to the store package chosen for the current channel.
        return try {
            val uri =
                Uri.parse("market://details?id=" + AppInfoUtils.getPackageName(this))
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // 判断手机是否有应用商店
            val list: List<ResolveInfo>
            // Default store package used by the else branch for channels not listed below.
            var pkgNameGP =
                "com.tencent.android.qqdownloader" // 应用宝

            // Every branch runs the same query and loop; only the package assigned to pkgNameGP
            // differs.
            when (ChannelHelper.getChannel()) {
                "anzi" -> {
                    pkgNameGP = "cn.goapk.market"
                    run {
                        // An empty list skips the loop and falls through to false.
                        list =
                            packageManager.queryIntentActivities(intent, 0)
                        if (!TextUtils.isEmpty(pkgNameGP)) if (list.size > 0) {
                            run {
                                for (info in list) {
                                    val pn: String = info.activityInfo.packageName
                                    // Only the resolved package name is lowercased, so the match
                                    // depends on each constant being lowercase.
                                    if (pn.lowercase(Locale.getDefault()) == pkgNameGP) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
                "xiaomi" -> {
                    pkgNameGP = "com.xiaomi.market"
                    run {
                        list =
                            packageManager.queryIntentActivities(intent, 0)
                        if (!TextUtils.isEmpty(pkgNameGP)) if (list.size > 0) {
                            run {
                                for (info in list) {
                                    val pn: String = info.activityInfo.packageName
                                    if (pn.lowercase(Locale.getDefault()) == pkgNameGP) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }

                "meizu" -> {
                    pkgNameGP = "com.meizu.mstore"
                    run {
                        list =
                            packageManager.queryIntentActivities(intent, 0)
                        if (!TextUtils.isEmpty(pkgNameGP)) if (list.size > 0) {
                            run {
                                for (info in list) {
                                    val pn: String = info.activityInfo.packageName
                                    if (pn.lowercase(Locale.getDefault()) == pkgNameGP) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }

                "huawei" -> {
                    pkgNameGP = "com.huawei.appmarket"
                    run {
                        list =
                            packageManager.queryIntentActivities(intent, 0)
                        if (!TextUtils.isEmpty(pkgNameGP)) if (list.size > 0) {
                            run {
                                for (info in list) {
                                    val pn: String = info.activityInfo.packageName
                                    if (pn.lowercase(Locale.getDefault()) == pkgNameGP) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }

                "oppo" -> {
                    pkgNameGP = "com.oppo.market"
                    run {
                        list =
                            packageManager.queryIntentActivities(intent, 0)
                        if (!TextUtils.isEmpty(pkgNameGP)) if (list.size > 0) {
                            run {
                                for (info in list) {
                                    val pn: String = info.activityInfo.packageName
                                    if (pn.lowercase(Locale.getDefault()) == pkgNameGP) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
                "vivo" -> {
                    pkgNameGP = "com.bbk.appstore"
                    run {
                        list =
                            packageManager.queryIntentActivities(intent, 0)
                        if (!TextUtils.isEmpty(pkgNameGP)) if (list.size > 0) {
                            run {
                                for (info in list) {
                                    val pn: String = info.activityInfo.packageName
                                    if (pn.lowercase(Locale.getDefault()) == pkgNameGP) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
                "baidu" -> {
                    pkgNameGP = "com.baidu.appsearch"
                    run {
                        list =
                            packageManager.queryIntentActivities(intent, 0)
                        if (!TextUtils.isEmpty(pkgNameGP)) if (list.size > 0) {
                            run {
                                for (info in list) {
                                    val pn: String = info.activityInfo.packageName
                                    if (pn.lowercase(Locale.getDefault()) == pkgNameGP) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
                "qihu360" -> {
                    pkgNameGP = "com.qihoo.appstore"
                    run {
                        list =
                            packageManager.queryIntentActivities(intent, 0)
                        if (!TextUtils.isEmpty(pkgNameGP)) if (list.size > 0) {
                            run {
                                for (info in list) {
                                    val pn: String = info.activityInfo.packageName
                                    if (pn.lowercase(Locale.getDefault()) == pkgNameGP) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }

                "sougou" -> {
                    pkgNameGP = "com.sougou.androidtool"
                    run {
                        list =
                            packageManager.queryIntentActivities(intent, 0)
                        if (!TextUtils.isEmpty(pkgNameGP)) if (list.size > 0) {
                            run {
                                for (info in list) {
                                    val pn: String = info.activityInfo.packageName
                                    if (pn.lowercase(Locale.getDefault()) == pkgNameGP) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }

                "liqu" -> {
                    pkgNameGP = "com.liqucn.android"
                    run {
                        list =
                            packageManager.queryIntentActivities(intent, 0)
                        if (!TextUtils.isEmpty(pkgNameGP)) if (list.size > 0) {
                            run {
                                for (info in list) {
                                    val pn: String = info.activityInfo.packageName
                                    if (pn.lowercase(Locale.getDefault()) == pkgNameGP) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }

                else -> {
                    // Unknown channels keep the default package assigned above.
                    list =
                        packageManager.queryIntentActivities(intent, 0)
                    if (!TextUtils.isEmpty(pkgNameGP)) if (list.size > 0) {
                        run {
                            for (info in list) {
                                val pn: String = info.activityInfo.packageName
                                if (pn.lowercase(Locale.getDefault()) == pkgNameGP) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }
            // Reached when no resolved activity matches the channel's store package.
            false

        } catch (e: Exception) {
            // Any exception while parsing or querying is logged and treated as no store, which
            // hides the review row.
            e.printStackTrace()
            false
        }
    }

    override fun onDestroy() {
        // Reset before super so a running countdown cannot fire onFinish and write the time flag
        // after the screen is gone.
        timer?.reset()
        super.onDestroy()
    }
}
