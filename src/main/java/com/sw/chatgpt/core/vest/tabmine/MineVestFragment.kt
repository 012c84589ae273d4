/*
 * Shows the "mine" tab of the app: the user's profile, login or binding state, membership card and
 * a grid of entries that open other screens or dialogs. initUserView reads everything from SpUser
 * and ConfigManager and sets both visible and hidden states in each branch, so it can safely run
 * again. It runs from initView, initResume, the view model's login result and RefreshLoginEvent.
 * Logout clears SpUser, then logs in again through the view model with a device-based account of
 * type 3. The invite flow chains two dialogs and loops back to the first on cancel.
 */
package com.sw.chatgpt.core.vest.tabmine

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.silas.umeng.login.UmThreePlatformAuthManager
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpOpenFeedbackFloat
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.cash.CashInviteActivity
import com.sw.chatgpt.core.collect.CollectionListActivity
import com.sw.chatgpt.core.complaint.ComplaintActivity
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.feedback.ContentFeedbackListActivity
import com.sw.chatgpt.core.feedback.FeedbackActivity
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.bean.InviteUserBean
import com.sw.chatgpt.core.main.chat.dialog.WebFunctionAlertDialog
import com.sw.chatgpt.core.main.dialog.AlertLoginDialog
import com.sw.chatgpt.core.main.dialog.InviteBindingDialog
import com.sw.chatgpt.core.main.dialog.InviteCodeDialog
import com.sw.chatgpt.core.portrait.MyPortraitActivity
import com.sw.chatgpt.core.qrcode.activity.CaptureActivity
import com.sw.chatgpt.core.setting.SettingActivity
import com.sw.chatgpt.core.user.UserCenterViewModel
import com.sw.chatgpt.core.user.dialog.LogoutDialog
import com.sw.chatgpt.core.vest.subscription.SubscriptionVestActivity
import com.sw.chatgpt.databinding.FragmentMineVestBinding
import com.sw.chatgpt.event.RefreshLoginEvent
import com.sw.chatgpt.interface_.OppositeParameterListener
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.PermissionUtil
import java.util.Objects
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineVestFragment: BaseMvvmFragment<FragmentMineVestBinding, UserCenterViewModel>() {
    override fun getLayout(): Int {
        return R.layout.fragment_mine_vest
    }

    override fun initData() {

    }

    /**
     * Returning true opts this fragment into event bus use; onRefreshLoginState only gets
     * RefreshLoginEvent if the fragment is registered.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Refreshes on every resume, so changes made on other screens (login, subscription) show when
     * the user comes back to this tab.
     */
    override fun initResume() {
        initUserView()
    }

    override fun initView() {
        binding.tvWebAlert.text = "网页地址:http://web.app.example"
        // The switch starts from the saved flag; initListener saves every later toggle, so the two
        // stay in step.
        binding.switchFeedbackFloat.isChecked = SpOpenFeedbackFloat.isOpen()
        initUserView()
    }

    /**
     * Builds the whole profile and membership UI from SpUser on each call and keeps no state of
     * its own, so calling it repeatedly gives the same result for the same stored data.
     */
    private fun initUserView() {
                //个人信息界面
                binding.tvNickname.text = SpUser.getUserInfo().name
                binding.tvId.text = "id:" + SpUser.getUserInfo().userId
                ImageUtils.loadRound(binding.ivAvatar, SpUser.getUserInfo().imgUrl)
                //根据未登录/登录/登出 显示不同的状态
                if (SpUser.checkLogin()) {  // 已登录
                    // Type 3 is the account type logout() itself sends when it logs back in with a
                    // device-generated identity, so after a logout this branch shows the bind
                    // prompt.
                    if (SpUser.getUserInfo().type == 3) {//游客账号 需要显示点击登录
                        binding.tvLogout.visibility = View.GONE
                        binding.tvBinding.text = "点击绑定"
                        binding.ivLogin.visibility = View.VISIBLE
                    } else {
                        binding.tvLogout.visibility = View.VISIBLE
                        binding.tvBinding.text = "已绑定"
                        binding.ivLogin.visibility = View.GONE
                    }
                    // The binding row only makes sense if at least one third-party app id is
                    // configured; if both getWECHAT_APP_ID and getQQ_APP_ID are empty, it is
                    // hidden even for type 3 users.
                    if (TextUtils.isEmpty(ConfigManager.getInstance().getWECHAT_APP_ID()) && TextUtils.isEmpty(ConfigManager.getInstance().getQQ_APP_ID())){
                        binding.clBinding.visibility = View.GONE
                    }else{
                        binding.clBinding.visibility = View.VISIBLE
                    }

                } else {//未登录
                    binding.tvLogout.visibility = View.GONE
                    // No account to bind or log in from, so no earlier user's row or icon stays.
                    binding.clBinding.visibility = View.GONE
                    binding.ivLogin.visibility = View.GONE
                }

        // Status 1, 2 and 3 each set the same group of views (card background, subscribe button,
        // badge, expiry text and color, daily task). Any other status leaves these views exactly
        // as the last call set them.
        when (SpUser.getStatus()) {
            1 -> {
                //普通用户模式UI
                binding.clVipStatus.setBackgroundResource(R.mipmap.bg_user_center_no_vip)
                binding.tvGoSubscription.visibility = View.VISIBLE
                binding.tvVipStatus.setBackgroundResource(R.mipmap.ic_vest_normal_tip1)
                binding.tvVipStatus.text = ""
                binding.tvVipStatusTime.setTextColor(resources.getColor(R.color.yellow_FEDB99))
                // An empty out date means no membership was ever recorded, so the card shows the
                // sign-up prompt and not an expiry message.
                if (TextUtils.isEmpty(SpUser.getOutDate())) {
                    binding.tvVipStatusTime.text = "开通畅享无限制次数聊天"
                } else {
                    // A result of 5 from calculateDays gives "您的会员已经过期5天". A result of 0 or below
                    // gives the "just expired" text. The same call is evaluated again to build the
                    // string.
                    if (DateUtil.calculateDays(
                            SpUser.getOutDate(),
                            "yyyy-MM-dd HH:mm:ss"
                        ) > 0
                    )
                        binding.tvVipStatusTime.text =
                            "您的会员已经过期" + DateUtil.calculateDays(
                                SpUser.getOutDate(),
                                "yyyy-MM-dd HH:mm:ss"
                            ) + "天"
                    else
                        binding.tvVipStatusTime.text = "您的会员已经刚刚过期了"
                }
                binding.tvDailyTask.visibility = View.VISIBLE
            }
            2 -> {
                //付费用户模式UI
                binding.clVipStatus.setBackgroundResource(R.mipmap.bg_user_center_normal_vip)
                binding.tvGoSubscription.visibility = View.GONE
                binding.tvVipStatus.setBackgroundResource(R.color.transparent)
                binding.tvVipStatus.text = "VIP会员"
                // For an out date in the "yyyy-MM-dd HH:mm:ss" form, the first 10 characters are
                // the date part, so only the day is shown before "到期".
                binding.tvVipStatusTime.text =
                    "VIP会员：" + SpUser.getOutDate().subSequence(0, 10) + "到期"
                binding.tvVipStatusTime.setTextColor(resources.getColor(R.color.brown_943B00))
                binding.tvDailyTask.visibility = View.GONE
            }
            3 -> {
                //永久模式UI
                binding.clVipStatus.setBackgroundResource(R.mipmap.bg_user_center_normal_vip)
                binding.tvGoSubscription.visibility = View.GONE
                binding.tvVipStatus.setBackgroundResource(R.color.transparent)
                binding.tvVipStatus.text = "永久会员"
                binding.tvVipStatusTime.text = "永久会员"
                binding.tvVipStatusTime.setTextColor(resources.getColor(R.color.brown_943B00))
                binding.tvDailyTask.visibility = View.GONE
            }
        }
    }

    override fun initListener() {
        // Each toggle is written through at once; nothing here reads the switch state back later.
        binding.switchFeedbackFloat.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->  SpOpenFeedbackFloat.saveOpenStatus(isChecked)}
        binding.tvDailyTask.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(DailyTaskActivity::class.java)
            }
        })

        binding.tvPc.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // The dialog only explains the feature. The user's status is checked when the user
                // confirms, not when the dialog opens.
                DialogHelper.show(
                    this@MineVestFragment,
                    WebFunctionAlertDialog()
                        .setListener(object : SingleListener {
                            override fun onConfirm() {

                                // Only status 3 gets the capture screen. It opens only if
                                // checkPermission reports that the camera permission is available;
                                // otherwise nothing starts here. All other statuses go to the
                                // subscription page.
                                if (SpUser.getStatus() == 3){
                                    if (PermissionUtil().checkPermission(
                                            requireActivity() as BaseActivity,
                                            Manifest.permission.CAMERA,
                                            "使用文字识别功能需要相机权限"
                                        )
                                    ) startActivity(CaptureActivity::class.java)

                                }else{
                                    startActivity(SubscriptionVestActivity::class.java)
                                }
                            }
                        })
                )
            }
        })

        binding.tvComplaint.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(ComplaintActivity::class.java)
            }
        })

        // Both the binding row and the login icon act only for type 3 accounts; for other types a
        // tap does nothing, which matches initUserView showing "已绑定" and hiding the icon for them.
        binding.clBinding.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                if (SpUser.getUserInfo().type ==3 ){
                    startActivity(LoginActivity::class.java)
                }
            }
        })

        binding.ivLogin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                if (SpUser.getUserInfo().type ==3 ){
                    startActivity(LoginActivity::class.java)
                }
            }
        })

        binding.tvMyPortrait.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(MyPortraitActivity::class.java)
            }
        })

        // Logout runs only after LogoutDialog confirms; dismissing the dialog leaves the session
        // untouched.
        binding.tvLogout.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                DialogHelper.show(
                    this@MineVestFragment,
                    LogoutDialog()
                        .setListener(object : SingleListener {
                            override fun onConfirm() {
                                logout()
                            }
                        })
                )
            }
        })

        binding.tvWebAlert.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // requireNonNull throws with the given message if the system returns no clipboard
                // service, so the cast below never sees null.
                val clipboard: ClipboardManager = Objects.requireNonNull(
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE),
                    "null cannot be cast to non-null type android.content.ClipboardManager"
                ) as ClipboardManager
                // The copied text is the same address shown in tvWebAlert by initView; both
                // literals must be changed together.
                val clip = ClipData.newPlainText("Label", "http://web.app.example")
                clipboard.setPrimaryClip(clip)
                ToastUtil.show("已复制到粘贴板~")
            }
        })
        binding.tvCustomerServer.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(CustomerServerInfoActivity::class.java)
            }
        })

        binding.tvAnswerFeedback.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(ContentFeedbackListActivity::class.java)
            }
        })

        binding.tvFunctionFeedback.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(FeedbackActivity::class.java)
            }
        })

        binding.clVipStatus.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(SubscriptionVestActivity::class.java)
            }
        })
        binding.tvCollectionList.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(CollectionListActivity::class.java)
            }
        })
        binding.tvMoreSetting.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(SettingActivity::class.java)
            }
        })
        // Type 3 accounts cannot enter the invite flow; they get AlertLoginDialog.
        binding.tvInvitePeople.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                if (SpUser.getUserInfo().type != 3){
                    goInvite()
                }else{
                    DialogHelper.show(this@MineVestFragment,AlertLoginDialog())
                }
            }
        })
        binding.ivInviteCash.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(CashInviteActivity::class.java)
            }
        })
    }

    override fun initIntentData() {

    }

    override fun initResponseListener() {

        super.initResponseListener()
        // Observing with the fragment as lifecycle owner ties both observers to it. Only a true
        // login result refreshes the UI; a false result leaves the current views as they are.
        viewModel.isLogin().observe(this) {
            if (it) {
                initUserView()
            }
        }
        // Receives the outcome of viewModel.invitedUser from goInvite; only success shows a toast,
        // so a failure shows nothing here.
        viewModel.invitedUserResult.observe(this) {
            if (it){
                ToastUtil.showAtCenter("邀请绑定成功")
            }
        }
    }

    /**
     * The third-party authorization is removed and local user data cleared before the new login,
     * so the stored profile is empty until the view model's login result arrives and the isLogin
     * observer redraws the UI.
     */
    protected fun logout() {
        UmThreePlatformAuthManager(requireContext()).deleteWechatOauth(requireActivity())
        SpUser.clear()
        // Arguments are the device id, a freshly generated uid, the configured default avatar and
        // type 3, which makes the new session a type 3 account as handled in initUserView.
        viewModel.login(requireContext(), ThreePlatformUserInfoEntity(
                DeviceUtils.getDeviceId(requireContext()),
                DeviceUtils.genUid(),
                ConfigManager.getInstance().getDEFAULT_HEAD(),
                3
            ), "")
    }
    /**
     * Two steps: InviteCodeDialog yields an InviteUserBean, then InviteBindingDialog shows it and
     * returns a code for binding. Cancelling the second dialog calls goInvite again, so the user
     * goes back to code entry and not out of the flow.
     */
    protected fun goInvite() {
        DialogHelper.show(this, InviteCodeDialog().setListener(object :
            SingleParameterListener<InviteUserBean> {
            override fun onConfirm(data: InviteUserBean) {
                DialogHelper.show(
                    this@MineVestFragment, InviteBindingDialog(data, false).setListener(object :
                        OppositeParameterListener<String> {
                        override fun onConfirm(code: String) {
                            // The result comes back through invitedUserResult, observed in
                            // initResponseListener.
                            viewModel.invitedUser(code)
                        }

                        override fun onCancel() {
                            goInvite()
                        }
                    })
                )
            }
        }))
    }

    /**
     * 刷新登录状态回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshLoginState(event: RefreshLoginEvent) {
        // Runs on the main thread because of ThreadMode.MAIN, which initUserView needs since it
        // changes views.
        initUserView()
    }
}
