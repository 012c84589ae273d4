/*
 * Shows the stored user's profile and membership state, and rebuilds it from SpUser when the
 * screen is created, on every resume and whenever the view model reports a successful login.
 * initUserView reads the name, id, avatar, login type and status from SpUser and sets visibility,
 * text and colors. initListener wires each row to another screen or to a dialog. Logout clears
 * SpUser and logs in again as a type 3 (guest) user, and the login LiveData then redraws the
 * screen. Receiving a SwitchPageEvent from EventBus closes the screen.
 */
package com.sw.chatgpt.core.user

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.text.TextUtils
import android.view.View

import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.silas.umeng.login.UmThreePlatformAuthManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.cash.CashInviteActivity
import com.sw.chatgpt.core.collect.CollectionListActivity
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.feedback.ContentFeedbackListActivity
import com.sw.chatgpt.core.feedback.FeedbackActivity
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.bean.InviteUserBean
import com.sw.chatgpt.core.main.dialog.AlertLoginDialog
import com.sw.chatgpt.core.main.dialog.InviteBindingDialog
import com.sw.chatgpt.core.main.dialog.InviteCodeDialog
import com.sw.chatgpt.core.portrait.MyPortraitActivity
import com.sw.chatgpt.core.setting.SettingActivity
import com.sw.chatgpt.core.user.dialog.LogoutDialog
import com.sw.chatgpt.core.vest.subscription.SubscriptionVestActivity
import com.sw.chatgpt.databinding.ActivityUserCenterBinding
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.interface_.OppositeParameterListener
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.ImageUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lint is silenced because several views get text built from concatenated strings, such as the id
 * and the expiry lines.
 */
@SuppressLint("SetTextI18n")
class UserCenterActivity : BaseMvvmActivity<ActivityUserCenterBinding, UserCenterViewModel>() {
    override fun getLayout() = R.layout.activity_user_center

    override fun initView() {
        // The same address is copied to the clipboard by the tvWebAlert listener, so a change here
        // must also be made there.
        binding.tvWebAlert.text = "网页地址:http://web.example"
        initUserView()
    }

    override fun initResume() {
        // Redraws from SpUser on each resume, so any SpUser change made while this screen was
        // hidden is shown on return.
        initUserView()
    }

    /**
     * Safe to call repeatedly because every value is read from SpUser again. Views that a branch
     * does not touch keep their previous state. For example, a status other than 1, 2 or 3 leaves
     * the VIP card unchanged.
     */
    private fun initUserView() {
        initTitle("用户信息")
        binding.tvNickname.text = SpUser.getUserInfo().name
        binding.tvId.text = "id:${SpUser.getUserInfo().userId}"
        ImageUtils.loadRound(binding.ivAvatar, SpUser.getUserInfo().imgUrl)
        // When no user is logged in, only the logout button is hidden. clBinding and tvBinding
        // keep whatever they showed before.
        if (SpUser.checkLogin()) {
            // Type 3 is the guest account. It cannot log out and is offered binding, while any
            // other type counts as already bound.
            if (SpUser.getUserInfo().type == 3) {
                //游客
                binding.tvLogout.visibility = View.GONE
                binding.tvBinding.text = "点击绑定"
            } else {
                binding.tvLogout.visibility = View.VISIBLE
                binding.tvBinding.text = "已绑定"
            }
            //运营商未开启微信/QQ登录功能
            if (TextUtils.isEmpty(ConfigManager.getInstance().WECHAT_APP_ID) && TextUtils.isEmpty(
                    ConfigManager.getInstance().QQ_APP_ID
                )
            ) {
                // The row is hidden only when both app IDs are empty. One configured platform is
                // enough to show it.
                binding.clBinding.visibility = View.GONE
            } else {
                binding.clBinding.visibility = View.VISIBLE
            }
        } else {
            binding.tvLogout.visibility = View.GONE
        }
        // Status 1 is non-member, 2 is a member with an expiry date and 3 is a permanent member.
        val status = SpUser.getStatus()
        if (status == 1) {
            //非VIP
            binding.clVipStatus.setBackgroundResource(R.mipmap.bg_user_center_no_vip)
            binding.ivVipSymbol.visibility = View.GONE
            binding.tvGoSubscription.visibility = View.VISIBLE
            binding.tvVipStatus.text = "订阅会员"
            binding.tvVipStatus.setTextColor(resources.getColor(R.color.yellow_FFCE9E))
            binding.tvVipStatusTime.setTextColor(resources.getColor(R.color.white_99ffffff))
            // An empty expiry date means there has never been a membership, so a promotional line
            // is shown instead of an expiry message.
            if (TextUtils.isEmpty(SpUser.getOutDate())) {
                binding.tvVipStatusTime.text = "开通畅享无限制次数聊天"
            } else {
                //判断是否过期与时间差
                if (DateUtil.calculateDays(SpUser.getOutDate(), "yyyy-MM-dd HH:mm:ss") > 0) {
                    // calculateDays is evaluated twice. A result of 5 renders "您的会员已经过期5天", and
                    // zero or a negative result falls to the "just expired" text.
                    binding.tvVipStatusTime.text =
                        "您的会员已经过期${DateUtil.calculateDays(SpUser.getOutDate(), "yyyy-MM-dd HH:mm:ss")}天"
                } else {
                    binding.tvVipStatusTime.text = "您的会员已经刚刚过期了"
                }
            }
        } else if (status == 2) {
            //VIP
            binding.clVipStatus.setBackgroundResource(R.mipmap.bg_user_center_normal_vip)
            binding.ivVipSymbol.visibility = View.VISIBLE
            binding.ivVipSymbol.setImageResource(R.mipmap.ic_vip_normal)
            binding.tvGoSubscription.visibility = View.GONE
            binding.tvVipStatus.text = "会员"
            binding.tvVipStatus.setTextColor(resources.getColor(R.color.brown_9b4300))
            // Keeps the first 10 characters, which is the yyyy-MM-dd part of the stored date
            // format. The stored string must have at least 10 characters, or substring throws.
            binding.tvVipStatusTime.text = "VIP会员：${SpUser.getOutDate().substring(0, 10)}到期"
            binding.tvVipStatusTime.setTextColor(resources.getColor(R.color.black_99000000))
        } else if (status == 3) {
            //永久VIP
            binding.clVipStatus.setBackgroundResource(R.mipmap.bg_user_center_super_vip)
            binding.ivVipSymbol.visibility = View.VISIBLE
            binding.ivVipSymbol.setImageResource(R.mipmap.ic_vip_super)
            binding.tvGoSubscription.visibility = View.GONE
            binding.tvVipStatus.text = "永久会员"
            binding.tvVipStatus.setTextColor(resources.getColor(R.color.yellow_FFDB8A))
            binding.tvVipStatusTime.text = "永久会员"
            binding.tvVipStatusTime.setTextColor(resources.getColor(R.color.white_99ffffff))
        }
    }

    override fun initListener() {
        binding.clBinding.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Already bound users get no action from this row. Only guests are sent to
                // LoginActivity to bind an account.
                if (SpUser.getUserInfo().type == 3) {
                    startActivity(LoginActivity::class.java)
                }
            }
        })
        binding.tvMyPortrait.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(MyPortraitActivity::class.java)
            }
        })
        binding.tvLogout.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // logout runs only after the user confirms in LogoutDialog.
                DialogHelper.show(this@UserCenterActivity, LogoutDialog().setListener(object :
                    SingleListener {
                    override fun onConfirm() {
                        logout()
                    }
                }))
            }
        })
        binding.tvWebAlert.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val clipboard =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Label", "http://web.example")
                clipboard.setPrimaryClip(clip)
                ToastUtil.show("已复制到粘贴板~")
            }
        })
        binding.tvCustomerServer.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(CustomerServerInfoActivity::class.java)
            }
        })
        binding.tvAnswerFeedback.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(ContentFeedbackListActivity::class.java)
            }
        })
        binding.tvFunctionFeedback.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(FeedbackActivity::class.java)
            }
        })
        binding.tvGoSubscription.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(SubscriptionVestActivity::class.java)
            }
        })
        binding.tvCollectionList.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(CollectionListActivity::class.java)
            }
        })
        binding.tvMoreSetting.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(SettingActivity::class.java)
            }
        })
        binding.tvInvitePeople.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Guests get a prompt to log in instead of the invite-code flow.
                if (SpUser.getUserInfo().type != 3) {//非游客
                    goInvite()
                } else {
                    DialogHelper.show(this@UserCenterActivity, AlertLoginDialog())
                }
            }
        })
        binding.ivInviteCash.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(CashInviteActivity::class.java)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // After logout's guest login, a true value redraws the screen for the new guest. A false
        // value leaves the screen unchanged.
        viewModel.isLogin().observe(this, { logined ->
            if (logined) {
                initUserView()
            }
        })
        // A failed invite binding shows nothing. Only success is reported, with a centered toast.
        viewModel.getInvitedUserResult().observe(this, {
            if (it) {
                ToastUtil.showAtCenter("邀请绑定成功")
            }
        })
    }

    override fun initData() {

    }

    override fun initIntentData() {

    }

    /**
     * First revokes the WeChat authorization, then clears stored user data, then logs in with the
     * device id, a newly generated uid, the default avatar, type 3 and an empty final argument.
     * The result comes back through isLogin rather than through a return value.
     */
    private fun logout() {
        //退出前先解除微信授权，再以游客身份重新登录
        UmThreePlatformAuthManager(this).deleteWechatOauth(this)
        SpUser.clear()
        viewModel.login(
            this,
            ThreePlatformUserInfoEntity(
                DeviceUtils.getDeviceId(this),
                DeviceUtils.genUid(),
                ConfigManager.getInstance().DEFAULT_HEAD,
                3
            ),
            ""
        )
    }

    /**
     * Chains two dialogs: a code-entry dialog and then a confirmation dialog for the invite it
     * produced. Cancelling the confirmation calls goInvite again, so the user can keep cycling
     * between the two dialogs.
     */
    private fun goInvite() {
        //去输入邀请码
        DialogHelper.show(this@UserCenterActivity, InviteCodeDialog().setListener(
            object : SingleParameterListener<InviteUserBean> {
                override fun onConfirm(invite: InviteUserBean) {
                    DialogHelper.show(this@UserCenterActivity, InviteBindingDialog(invite, false).setListener(
                        object : OppositeParameterListener<String> {
                            override fun onConfirm(code: String) {
                                viewModel.invitedUser(code)
                                // Removes the most recent sticky String event from EventBus once
                                // the code is submitted, so later subscribers to String do not
                                // receive it.
                                EventBus.getDefault().removeStickyEvent(String::class.java)
                            }

                            override fun onCancel() {
                                goInvite()
                            }
                        }))
                }
            }))
    }

    /**
     * Every SwitchPageEvent closes this screen whatever it contains, and it is delivered on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        finish()
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
