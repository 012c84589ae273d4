/*
 * Hosts the main tab screen and wires screen-level events to MainViewModel. initView binds the
 * tabs to the view pager, starts risk and version checks through separate ViewModels, and fires ad
 * and analytics reports. initData asks the view model for sound and limit data. EventBus events
 * start two flows whose LiveData results are observed in initResponseListener. One is web QR login
 * (scan, confirm dialog, login, toast); the other is invite binding (inviter lookup, binding
 * dialog, success toast).
 */
package com.sw.chatgpt.core.main

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.cache.SpRetained
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper
import com.sw.basiclib.analysis.csj_active.CsjActivationAnalysisReportHelper
import com.sw.basiclib.analysis.ks_event.KsEventEnum
import com.sw.basiclib.analysis.ks_event.KsEventReportHelper
import com.sw.basiclib.analysis.tt_event.TtEventEnum
import com.sw.basiclib.analysis.tt_event.TtEventReportHelper
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.InviteCodeEvent
import com.sw.chatgpt.R
import com.sw.chatgpt.advertisement.AdManage
import com.sw.chatgpt.core.main.dialog.InviteBindingDialog
import com.sw.chatgpt.core.main.tab.MainTabHelper
import com.sw.chatgpt.core.qrcode.dialog.ConfirmWebLoginDialog
import com.sw.chatgpt.core.risk.RiskViewModel
import com.sw.chatgpt.core.update.UpdateViewModel
import com.sw.chatgpt.databinding.ActivityMainBinding
import com.sw.chatgpt.event.ConfirmWebLoginEvent
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.util.DialogHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    override fun initIntentData() {}

    override fun initResume() {}

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initListener() {

    }

    /**
     * Fires both requests back to back; nothing here waits on either or orders them.
     */
    override fun initData() {
        viewModel.getAiSound()
        viewModel.getLimitCount()
    }

    override fun initView() {
        val mainTabHelper = MainTabHelper(this)
        mainTabHelper.init(binding.tabLayout, binding.mainViewPager)

        // ViewModelProvider(this) scopes RiskViewModel and UpdateViewModel to this activity, so a
        // configuration change reuses the same instances.
        ViewModelProvider(this).get(RiskViewModel::class.java).checkRisk(this)


        initTF()

        val updateViewModel =
            ViewModelProvider(this).get(UpdateViewModel::class.java)
        updateViewModel.getVersionInfo(this)
    }

    /**
     * Starts auto ads, then sends the activation and channel reports, then the retention, open and
     * activation events. A second-day registration reports next-day retention to both Ks and Tt
     * plus the app store helper and skips the day table. Otherwise only days 2 to 7, 14 and 30
     * report, to Ks alone, so a register day of 8 sends nothing. The 24-hour check runs regardless
     * of which branch was taken.
     */
    private fun initTF() {
        AdManage.getInstance()?.initAutoAd(this)

        //csj激活上报,uc
        CsjActivationAnalysisReportHelper.reportActivation(this)
        //上报渠道
        AppStoreTfHelper.bindPlatform(this)

        //注册后留存上报
        if (SpRetained.isRegisterSecondDay()) {
            //留存次日
            KsEventReportHelper.apiReport(this, KsEventEnum.RetainedNextDay)
            TtEventReportHelper.apiReport(this, TtEventEnum.RetainedNextDay)

            AppStoreTfHelper.reportRetainedNextDay(this)
        } else {
            // Each branch reads getRegisterDay() again; with day 5 the chain passes 2, 3 and 4 and
            // reports Retained5Day.
            if (SpRetained.getRegisterDay() == 2) {
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained2Day)
            } else if (SpRetained.getRegisterDay() == 3) {
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained3Day)
            } else if (SpRetained.getRegisterDay() == 4) {
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained4Day)
            } else if (SpRetained.getRegisterDay() == 5) {
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained5Day)
            } else if (SpRetained.getRegisterDay() == 6) {
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained6Day)
            } else if (SpRetained.getRegisterDay() == 7) {
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained7Day)
            } else if (SpRetained.getRegisterDay() == 14) {
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained14Day)
            } else if (SpRetained.getRegisterDay() == 30) {
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained30Day)
            }
        }

        if (SpRetained.isRegister24H()) {
            //留存24小时
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained24H)
        }

        //打开
        KsEventReportHelper.apiReport(this, KsEventEnum.OPEN_APP)
        //打开
        TtEventReportHelper.apiReport(this, TtEventEnum.OpenApp)

        //激活
        KsEventReportHelper.apiReport(this, KsEventEnum.ACTIVE)
    }

    override fun initResponseListener() {
        super.initResponseListener()

        // A null or empty scan result shows nothing. Otherwise the login request starts only when
        // the user confirms the dialog, and it reuses the qrCode captured here.
        viewModel.scanQrResult.observe(this) { qrCode ->
            if (!TextUtils.isEmpty(qrCode)) {
                DialogHelper.show(this, ConfirmWebLoginDialog().setListener(object :
                    SingleListener {
                    override fun onConfirm() {
                        viewModel.qrLogin(qrCode)
                    }
                }))
            }
        }

        // A false result is ignored; only success gives the user feedback.
        viewModel.qrLoginResult.observe(this) { data ->
            if (data) {
                ToastUtil.show("登录成功")
            }
        }

//接受邀请
        viewModel.getInvitedUserInfoResult.observe(this) { data ->
            if (data != null) {
                // The dialog appears only when the inviter lookup returned data; confirmation
                // handling is passed to InviteBindingListener.
                DialogHelper.show(
                    this, InviteBindingDialog(data, true)
                        .setListener(InviteBindingListener(this))
                )
            }
        }

        viewModel.invitedUserResult.observe(this) { result ->
            if (result) {
                ToastUtil.showAtCenter("邀请绑定成功")
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        // Posted to the pager's queue so the switch runs after the current UI work; setCurrentItem
        // skips the page animation.
        binding.mainViewPager.post {
            binding.mainViewPager.setCurrentItem(event.position - 1, false)
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(event.position))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirmWebLogin(event: ConfirmWebLoginEvent) {
        // This is the first step of the web-login flow whose later steps are observed in
        // initResponseListener.
        viewModel.scanQr(event.qrcode)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInviteCodeEvent(event: InviteCodeEvent) {
        // The lookup is skipped for users whose stored type is 3 and for an empty invite code.
        if (SpUser.getUserInfo().type != 3 && !TextUtils.isEmpty(event.inviteCode)) {
            viewModel.getInvitedUserInfo(event.inviteCode)
        }
    }
}
