/*
 * Runs the membership purchase screen: it loads price tiers, a perk grid, a marquee and user
 * reviews through SubscriptionViewModel, lets the user pick a tier and a payment channel, then
 * creates an order and hands it to the WeChat or Alipay SDK. Tier data flows from
 * getConversionPrice (status 2 only) into getMemberMoneyList, whose observer splits the list into
 * the permanent tier and the normal tiers and sets selectVipBean. The unlock button reads
 * selectVipBean and payWay to pick one of four order requests. Each order observer stores the
 * order in aliOrder or wxOrder before paying, because the later confirm dialogs and order queries
 * read those fields. After a confirmed payment, vipView re-reads the stored user status and
 * redraws the layout.
 */
package com.sw.chatgpt.core.vest.subscription

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.customer.ChatCustomerServerHelper
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.subscription.SubscriptionViewModel
import com.sw.chatgpt.core.subscription.adapter.CommentAdapter
import com.sw.chatgpt.core.subscription.adapter.VipAdapter
import com.sw.chatgpt.core.subscription.adapter.VipRightAdapter
import com.sw.chatgpt.core.subscription.bean.AliOrderBean
import com.sw.chatgpt.core.subscription.bean.CommentBean
import com.sw.chatgpt.core.subscription.bean.ConversionPriceBean
import com.sw.chatgpt.core.subscription.bean.PayResult
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.core.subscription.bean.VIPBean
import com.sw.chatgpt.core.subscription.bean.VipRightBean
import com.sw.chatgpt.core.subscription.bean.WXOrderBean
import com.sw.chatgpt.core.subscription.dialog.ConsumerRightDialog
import com.sw.chatgpt.core.subscription.dialog.ExitSubscriptionDialog
import com.sw.chatgpt.core.subscription.dialog.PayDialog
import com.sw.chatgpt.core.subscription.dialog.PayFailDialog
import com.sw.chatgpt.core.subscription.dialog.VipOpenSuccessDialog
import com.sw.chatgpt.core.subscription.dialog.VipRightDialog
import com.sw.chatgpt.core.subscription.dialog.VipTimeDialog
import com.sw.chatgpt.databinding.ActivitySubscriptionVestBinding
import com.sw.chatgpt.event.PayEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.MarqueeHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 会员页面
 */
class SubscriptionVestActivity : BaseMvvmActivity<ActivitySubscriptionVestBinding, SubscriptionViewModel>() {
    /**
     * Created and registered in initData; doWXPay sends nothing while this is null.
     */
    private var api: IWXAPI? = null
    lateinit var vipAdapter: VipAdapter
    lateinit var vipRightAdapter: VipRightAdapter
    lateinit var commentAdapter: CommentAdapter
    /**
     * Title of the tier most recently sent to an order request; the unlock button sets it before
     * each create call.
     */
    private var typeTitle: String? = null
    /**
     * true means Alipay and false means WeChat; initPayWay draws the check marks from it and the
     * unlock button routes orders by it.
     */
    private var payWay = true
    /**
     * The tier the unlock button orders; it is lateinit, so each reader checks isInitialized until
     * the price list has arrived.
     */
    private lateinit var selectVipBean: VIPBean.Item
    /**
     * The chosen card of the normal tab: set to the first list item by the list observer and
     * replaced on each card click.
     */
    private lateinit var normalVipBean: VIPBean.Item
    /**
     * First element of the price list; it is removed from the adapter's list and used only by the
     * permanent tab.
     */
    private lateinit var superVipBean: VIPBean.Item

    /**
     * Built only by the conversion price observer, so it stays null for other statuses and no
     * extra card is inserted; the list observer also skips it when its title is empty.
     */
    private var conversionPriceVipBean: VIPBean.Item? = null

    public override fun getLayout(): Int {
        return R.layout.activity_subscription_vest
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on every resume, so a status change made elsewhere re-fetches prices and switches the
     * layout.
     */
    override fun initResume() {
        vipView()
    }

    override fun initIntentData() {}

    override fun initData() {
        // The WeChat API must exist and be registered with the configured app id before doWXPay
        // can send a request.
        api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().WECHAT_APP_ID, true)
        api?.registerApp(ConfigManager.getInstance().WECHAT_APP_ID)!!
        vipAdapter = VipAdapter(this)
        binding.rvSubscriptionVipType.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        binding.rvSubscriptionVipType.setAdapter(vipAdapter)
        commentAdapter = CommentAdapter()
        binding.rvSubscriptionComment.layoutManager = GridLayoutManager(this, 1)
        binding.rvSubscriptionComment.adapter = commentAdapter
        // Eight fixed perks in a four-column grid; alphaForeverVip later changes their alpha in
        // place and refreshes the adapter.
        val list: MutableList<VipRightBean> = ArrayList()
        list.add(VipRightBean(R.mipmap.ic_subscription_portrait, "自定义AI人像", "面对面聊天", true))
        list.add(VipRightBean(R.mipmap.ic_subscription_web, "手机&网页版", "手机电脑端", true))
        list.add(VipRightBean(R.mipmap.ic_subscription_paint, "AI绘画", "多种绘画风格", true))
        list.add(VipRightBean(R.mipmap.ic_subscription_no_limit, "无限使用AI功能", "无限制次数", false))
        list.add(VipRightBean(R.mipmap.ic_subscription_new_engine, "先进引擎", "高准确度", false))
        list.add(VipRightBean(R.mipmap.ic_subscription_more_function, "多样化AI工具", "创作工具", false))
        list.add(VipRightBean(R.mipmap.ic_subscription_useful_ai, "万能顾问", "畅快对话", false))
        list.add(VipRightBean(R.mipmap.ic_subscription_server, "VIP专属客服", "排忧解难", false))
        vipRightAdapter = VipRightAdapter()
        binding.rvVipRight.setLayoutManager(GridLayoutManager(this, 4))
        binding.rvVipRight.setAdapter(vipRightAdapter)
        vipRightAdapter.setNewInstance(list)
        // Each request fires once here; its observer fills the marquee or the comment list only
        // when the returned list is non-empty.
        viewModel.getRandomImg()
        viewModel.getAppraiseList()
        // payWay starts on Alipay only while its option is shown; with the flag off WeChat is
        // the only channel and is checked from the start.
        payWay = AdConfig.OPEN_ALIPAY
        // Draws the check mark for the starting channel before the Alipay row's visibility is set.
        initPayWay()
        if (AdConfig.OPEN_ALIPAY) {
            binding.tvSubscriptionAliPay.setVisibility(View.VISIBLE)
        } else {
            binding.tvSubscriptionAliPay.visibility = View.GONE
        }
    }

    override fun initView() {
        // The permanent tab starts visible here; the price list observer reads llVipSuper's
        // visibility to choose superVipBean as the selection.
        vipView()
        binding.llVipSuper.visibility = View.VISIBLE
        binding.llVipPackage.visibility = View.GONE
        binding.ivSuper.visibility = View.VISIBLE
        binding.tvForever.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.tvForever.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_vest_sub_bottom)
        binding.tvNormal.setTextColor(ContextCompat.getColor(this, R.color.gray_999999))
        binding.tvNormal.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        // Assigns the paint flags, so the old price is drawn struck through.
        binding.tvPriceOld.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvFunctionAlert.text = "网页地址:http://ai.chat-web.example"
        // Each clickable span runs from one marker phrase to the start of the next inside
        // subscript_descript, so the string must contain every marker in this order: indexOf
        // returns -1 for a missing phrase and setSpan needs 0 <= start <= end.
        val str = resources.getString(R.string.subscript_descript)
        val spannableStringBuilder = SpannableStringBuilder(str)
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                DialogHelper.show(this@SubscriptionVestActivity, VipRightDialog())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.paint_num_text)
                ds.isUnderlineText = false
            }
        }, str.indexOf("点击查看"), str.indexOf("2.开通会员后"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This span only recolours the no-refund phrase; its click does nothing.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {}
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.red_FD987F)
                ds.isUnderlineText = false
            }
        }, str.indexOf("不支持退款"), str.indexOf("，请试用满意后再购买"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                DialogHelper.show(this@SubscriptionVestActivity, ConsumerRightDialog())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.paint_num_text)
                ds.isUnderlineText = false
            }
        }, str.indexOf("《消费者权益保护法》"), str.indexOf(")"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                DialogHelper.show(this@SubscriptionVestActivity, VipTimeDialog())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.paint_num_text)
                ds.isUnderlineText = false
            }
        }, str.indexOf("会员时长表"), str.indexOf("5.登录账号或"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The last span runs from the customer service phrase to the end of the text and opens the
        // customer service helper.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ChatCustomerServerHelper().startServer(this@SubscriptionVestActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.paint_num_text)
                ds.isUnderlineText = false
            }
        }, str.indexOf("在线客服"), str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvSubscriptionWarmAlertContent.text = spannableStringBuilder
        // Without LinkMovementMethod the TextView would not deliver touches to the ClickableSpans.
        binding.tvSubscriptionWarmAlertContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Refreshes the header and, from the stored status, both the price request and the layout; it
     * runs from initView, on each resume and after each confirmed payment.
     */
    fun vipView() {
        // An empty avatar URL falls back to the configured default head image.
        if (TextUtils.isEmpty(SpUser.getUserInfo().imgUrl)) {
            ImageUtils.loadRound(binding.ivSubscriptionUserIcon, ConfigManager.getInstance().DEFAULT_HEAD)
        } else {
            ImageUtils.loadRound(binding.ivSubscriptionUserIcon, SpUser.getUserInfo().imgUrl)
        }
        binding.tvSubscriptionUserName.text = SpUser.getUserInfo().name
        // Status 2 first asks for the conversion price, and that observer then requests the list;
        // statuses 1 and 3 request the list directly; any other status requests nothing.
        when (SpUser.getStatus()) {
            2 -> {
                viewModel.getConversionPrice()
            }

            1 -> {
                viewModel.getMemberMoneyList()
            }

            3 -> {
                viewModel.getMemberMoneyList()
            }
        }
        // Statuses 1 and 2 show the tier list and pay area; status 3 hides them and shows the
        // permanent-member notice; any other status leaves visibility as it was.
        when (SpUser.getStatus()) {
            2 -> {
                binding.rvSubscriptionVipType.visibility = View.VISIBLE
                binding.clPay.visibility = View.VISIBLE
                binding.clNoPay.visibility = View.GONE
            }

            1 -> {
                binding.rvSubscriptionVipType.visibility = View.VISIBLE
                binding.clPay.visibility = View.VISIBLE
                binding.clNoPay.visibility = View.GONE
            }

            3 -> {
                binding.rvSubscriptionVipType.visibility = View.GONE
                binding.clPay.visibility = View.GONE
                binding.clNoPay.visibility = View.VISIBLE
                binding.tvNoPay.text = Html.fromHtml("您已经是<font color=\"#FEDB99\">永久会员</font>")
            }
        }
    }

    /**
     * Both rows always keep their logo as the start drawable; only the end drawable switches
     * between check and un_check.
     */
    private fun initPayWay() {
        if (payWay) {
            binding.tvSubscriptionAliPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_ali_pay, 0, R.mipmap.ic_check, 0)
            binding.tvSubscriptionWxPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_wx_pay, 0, R.mipmap.ic_un_check, 0)
        } else {
            binding.tvSubscriptionAliPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_ali_pay, 0, R.mipmap.ic_un_check, 0)
            binding.tvSubscriptionWxPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_wx_pay, 0, R.mipmap.ic_check, 0)
        }
    }

    override fun initListener() {
        //点击客服
        binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(CustomerServerInfoActivity::class.java)
            }
        })

        //永久会员
        binding.tvForever.setOnClickListener( object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Nothing to choose until the price list has loaded.
                if (!::superVipBean.isInitialized) return
                // Switching tabs copies the permanent tier into the selection, so the unlock
                // button orders it.
                selectVipBean = superVipBean
                binding.tvPriceNow.text = "￥" + selectVipBean.money
                // An id of -1 marks the conversion item built in the conversion observer, which
                // has no old price to show.
                if(selectVipBean.id>-1){
                    binding.tvPriceOld.text = "￥" + selectVipBean.oldMoney
                    binding.tvPriceOld.visibility=View.VISIBLE
                }else{
                    binding.tvPriceOld.visibility=View.GONE
                }
                binding.tvForever.setTextColor(ContextCompat.getColor(this@SubscriptionVestActivity, R.color.black))
                binding.tvForever.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_vest_sub_bottom)
                binding.tvNormal.setTextColor(ContextCompat.getColor(this@SubscriptionVestActivity, R.color.gray_999999))
                binding.tvNormal.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.llVipSuper.visibility = View.VISIBLE
                binding.llVipPackage.visibility = View.GONE
                binding.ivSuper.visibility = View.VISIBLE
            }
        })

        //普通
        binding.tvNormal.setOnClickListener( object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Same guard: the normal tier is unset until the list arrives.
                if (!::normalVipBean.isInitialized) return
                selectVipBean = normalVipBean
                binding.tvPriceNow.text = "￥" + selectVipBean.money
                if(selectVipBean.id>-1){
                    binding.tvPriceOld.text = "￥" + selectVipBean.oldMoney
                    binding.tvPriceOld.visibility=View.VISIBLE
                }else{
                    binding.tvPriceOld.visibility=View.GONE
                }
                binding.tvNormal.setTextColor(ContextCompat.getColor(this@SubscriptionVestActivity, R.color.black))
                binding.tvNormal.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_vest_sub_bottom)
                binding.tvForever.setTextColor(ContextCompat.getColor(this@SubscriptionVestActivity, R.color.gray_999999))
                binding.tvForever.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.llVipSuper.visibility = View.GONE
                binding.llVipPackage.visibility = View.VISIBLE
                binding.ivSuper.visibility = View.GONE
            }
        })

        //选择会员类型
        vipAdapter!!.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until vipAdapter!!.data.size) {
                if (i == position) {
                    vipAdapter!!.data[i].isSelect = true
                    binding.tvPriceNow.text = "￥" + vipAdapter!!.data[i].money
                    if(vipAdapter!!.data[i].id>-1){
                        binding.tvPriceOld.text = "￥" + vipAdapter!!.data[i].oldMoney
                        binding.tvPriceOld.visibility=View.VISIBLE
                    }else{
                        binding.tvPriceOld.visibility=View.GONE
                    }
                    // Perk alpha follows the tapped card's showForeverVip flag.
                    alphaForeverVip(vipAdapter!!.data[i].showForeverVip)
                    normalVipBean = vipAdapter!!.data[i]
                    selectVipBean = vipAdapter!!.data[i]
                } else {
                    vipAdapter!!.data[i].isSelect = false
                }
            }
            // A full refresh is used because the isSelect flags of several items may have changed.
            vipAdapter!!.notifyDataSetChanged()
        }

        //解锁会员
        binding.tvSubscriptionUnlockVip.setOnClickListener( object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The agreement checkbox lives inside clBottom; no order is made until it is
                // checked.
                if ((binding.clBottom.findViewById<View>(R.id.cb_info_agree) as CheckBox).isChecked()) {
                    // Users whose stored type is 3 are sent to the login screen instead of
                    // ordering.
                    if (SpUser.getUserInfo().type != 3) {
                        // No tier is chosen before the price list has loaded.
                        if (!::selectVipBean.isInitialized) return
                        // A real id orders that tier by id; the -1 conversion item uses the
                        // id-less conversion order calls; payWay false picks WeChat and true picks
                        // Alipay.
                        if (selectVipBean!!.id > -1) {
                            typeTitle = selectVipBean!!.title
                            if (!payWay) {
                                viewModel.createWxOrder(selectVipBean!!.id)
                            } else {
                                viewModel.createAliOrder(selectVipBean!!.id)
                            }
                        } else {
                            typeTitle = selectVipBean.title
                            if (!payWay) {
                                viewModel.createWxConversionOrder()
                            } else {
                                viewModel.createAliPayConversionOrder()
                            }
                        }
                    } else {
                        startActivity(LoginActivity::class.java)
                    }
                } else {
                    ToastUtil.show("请先阅读并同意《会员服务协议》")
                }
            }
        })
        // A status above 1 closes the screen at once; otherwise the exit dialog appears, where
        // cancel finishes and confirm keeps the user here.
        binding.toolbar.toolbar.setNavigationOnClickListener( object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (SpUser.getStatus() > 1) {
                    finish()
                } else {
                    DialogHelper.show(this@SubscriptionVestActivity,
                        ExitSubscriptionDialog().setListener(object : OppositeListener {
                            override fun onConfirm() {}
                            override fun onCancel() {
                                finish()
                            }
                        })
                    )
                }
            }
        })
        // Choosing a channel only flips payWay and redraws the check marks; nothing is ordered
        // until unlock.
        binding.tvSubscriptionWxPay.setOnClickListener( object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                payWay = false
                initPayWay()
            }
        })
        binding.tvSubscriptionAliPay.setOnClickListener( object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                payWay = true
                initPayWay()
            }
        })
        // Copies the same web address that initView writes into this view's text.
        binding.tvFunctionAlert.setOnClickListener( object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Label", "http://ai.chat-web.example")
                clipboard.setPrimaryClip(clip)
                ToastUtil.show("已复制到粘贴板~")
            }
        })
        binding.tvVipRule.setOnClickListener( object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Opens the VIP rule page in the in-app web view.
                H5Activity.start(this@SubscriptionVestActivity, ConfigManager.getInstance().URL_VIP_RULE)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null bean gives a default Item, which the list observer skips because its title is
        // tested for emptiness. The list is requested only after conversionPriceVipBean has been
        // set, so that observer always sees the conversion item.
        viewModel.getConversionPriceResult.observe(this, Observer<ConversionPriceBean> { bean ->
            conversionPriceVipBean = if (bean != null) VIPBean.Item(-1, "永久会员补差价", bean.conversionPrice, -1, "", true, 0, true) else VIPBean.Item()
            viewModel.getMemberMoneyList()
        })
        // Example: list [P, A, B] gives superVipBean P and cards [A, B] with A selected; with a
        // conversion item C, A gets showTip 1 and the cards become [C, A, B] with C selected and
        // stored as normalVipBean.
        viewModel.getMemberMoneyListResult.observe(this) { bean ->
            if (bean != null && bean.list?.isNotEmpty()!!) {
                // The first element is the permanent tier; it is taken out so the card list holds
                // only the normal tiers.
                superVipBean = bean.list!![0]
                bean.list!!.removeAt(0)
                if (conversionPriceVipBean != null && !TextUtils.isEmpty(conversionPriceVipBean!!.title)) {
                    bean.list?.get(0)?.showTip = 1
                    bean.list?.add(0, conversionPriceVipBean!!)
                }
                // Whatever card is first after the insert starts out selected.
                bean.list?.get(0)?.isSelect = true
                normalVipBean = bean.list!![0]
                vipAdapter!!.setNewInstance(bean.list)
                // The active choice follows the tab shown: the permanent tier (as set in initView)
                // or, when the list reloads on resume with the normal tab shown, its first card.
                // The old price shows only for a real id above -1.
                val forever = binding.llVipSuper.visibility == View.VISIBLE
                selectVipBean = if (forever) superVipBean else normalVipBean
                binding.tvPriceNow.text = "￥" + selectVipBean.money
                if(selectVipBean.id>-1){
                    binding.tvPriceOld.text = "￥" + selectVipBean.oldMoney
                    binding.tvPriceOld.visibility=View.VISIBLE
                }else{
                    binding.tvPriceOld.visibility=View.GONE
                }
                // Perks show at full alpha on the permanent tab or for a tier whose showForeverVip
                // is set; otherwise the marked perks dim.
                alphaForeverVip(forever || selectVipBean.showForeverVip)
            }
        }
        // The order is stored before paying, because onPayEvent and the later WeChat query read
        // wxOrder.
        viewModel.createWxOrderResult.observe(this) { wxOrderBean: WXOrderBean? ->
            if (wxOrderBean != null) {
                wxOrder = wxOrderBean
                doWXPay(wxOrderBean)
            }
        }
        // The order is stored before paying, because mHandler's dialogs and the later Alipay query
        // read aliOrder's orderId.
        viewModel.createAliOrderResult.observe(this) { aliOrderBean: AliOrderBean? ->
            if (aliOrderBean != null) {
                aliOrder = aliOrderBean
                doAliPay(aliOrderBean)
            }
        }
        // Conversion orders share the same fields and payment paths as tier orders.
        viewModel.createWxConversionOrderResult.observe(this) { wxOrderBean: WXOrderBean? ->
            if (wxOrderBean != null) {
                wxOrder = wxOrderBean
                doWXPay(wxOrderBean)
            }
        }
        viewModel.createAliPayConversionOrderResult.observe(this) { aliOrderBean: AliOrderBean? ->
            if (aliOrderBean != null) {
                aliOrder = aliOrderBean
                doAliPay(aliOrderBean)
            }
        }
        // A non-null result shows the success dialog and refreshes via vipView; null shows
        // PayFailDialog(false), whose cancel opens customer service.
        viewModel.queryWxOrderResult.observe(this) { loginBean: LoginBean? ->
            if (loginBean != null) {
                DialogHelper.show(this, VipOpenSuccessDialog())
                vipView()
            } else {
                DialogHelper.show(this, PayFailDialog(false).setListener(object : OppositeListener {
                    override fun onConfirm() {}
                    override fun onCancel() {
                        startActivity(CustomerServerInfoActivity::class.java)
                    }
                }))
            }
        }
        // Same handling as the WeChat query, for the Alipay order query.
        viewModel.queryAlipayOrderResult.observe(this) { loginBean: LoginBean? ->
            if (loginBean != null) {
                DialogHelper.show(this, VipOpenSuccessDialog())
                vipView()
            } else {
                DialogHelper.show(this, PayFailDialog(false).setListener(object : OppositeListener {
                    override fun onConfirm() {}
                    override fun onCancel() {
                        startActivity(CustomerServerInfoActivity::class.java)
                    }
                }))
            }
        }
        // The marquee is filled only when the image list is non-empty.
        viewModel.getRandomImgResult.observe(this) { bean: RandomImgBean? ->
            if (bean != null) {
                val size = bean.list?.size
                if (size!! > 0) {
                    MarqueeHelper.listMarqueeData(binding.marquee, bean)
                }
            }
        }
        // Reviews replace the comment list only when at least one is returned.
        viewModel.getAppraiseListResult.observe(this) { bean: CommentBean? ->
            if (bean != null) {
                val size = bean.list?.size
                if (size!! > 0) {
                    commentAdapter.setNewInstance(bean.list!!)
                }
            }
        }
    }

    /**
     * Builds the app pay request from the configured app and partner ids plus the order's prepay
     * id, nonce and sign; packageValue is the fixed value the WeChat SDK expects for app payment.
     * The follow-up is handled in onPayEvent.
     */
    private fun doWXPay(data: WXOrderBean) {
        val req = PayReq()
        req.appId = ConfigManager.getInstance().WECHAT_APP_ID //appId
        req.nonceStr = data.nonceStr
        req.partnerId = ConfigManager.getInstance().PARTNER_ID //商户号
        req.prepayId = data.prepayId //预支付交易会话ID
        req.packageValue = "Sign=WXPay"
        // The SDK field is a String, so the numeric timestamp is converted.
        req.timeStamp = data.timestamp.toString() + ""
        req.sign = data.sign
        if (api != null) {
            api!!.sendReq(req)
        }
    }

    /**
     * payV2 blocks until the payment UI finishes, so it runs on a new thread and posts its result
     * map to mHandler to get back to the main thread.
     */
    private fun doAliPay(data: AliOrderBean) {
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(data.orderStr, true)
            val msgS = result.toString()
            Log.i("msp", msgS)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    private val SDK_PAY_FLAG = 1
    /**
     * A no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread during activity construction, so the dialogs below run on the UI thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // The map returned by payV2 in doAliPay.
                val mapS = msg.obj as Map<String, String>
                val payResult = PayResult(mapS)
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                val resultInfo: String = payResult.result
                // Any status other than the success code ends here with no dialog.
                val resultStatus: String = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    DialogHelper.show(this@SubscriptionVestActivity, PayDialog(aliOrder?.orderId!!, true)
                        .setListener(object : OppositeListener {
                            // Confirm shows the success dialog and refreshes; cancel shows
                            // PayFailDialog(true), whose confirm re-queries the order by
                            // aliOrder's orderId.
                            override fun onConfirm() {
                                DialogHelper.show(this@SubscriptionVestActivity, VipOpenSuccessDialog())
                                vipView()
                            }

                            override fun onCancel() {
                                DialogHelper.show(this@SubscriptionVestActivity, PayFailDialog(true)
                                    .setListener(object : OppositeListener {
                                        override fun onConfirm() {
                                            // The answer arrives in the queryAlipayOrderResult
                                            // observer.
                                            viewModel.queryAlipayOrder(aliOrder?.orderId!!)
                                        }

                                        override fun onCancel() {
                                            startActivity(CustomerServerInfoActivity::class.java)
                                        }
                                    })
                                )
                            }
                        })
                    )
                }
            }
        }
    }
    /**
     * Last order from each channel; they are set only by the order observers and read by mHandler
     * and onPayEvent.
     */
    var aliOrder: AliOrderBean? = null
    var wxOrder: WXOrderBean? = null
    /**
     * The event's contents are ignored; it acts only when this activity has created a WeChat
     * order, and uses that order's prepayId as the id for the dialog and the query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent?) {
        if (wxOrder != null) {
            DialogHelper.show(this, PayDialog(wxOrder?.prepayId!!,false).setListener(object : OppositeListener {
                override fun onConfirm() {
                    DialogHelper.show(this@SubscriptionVestActivity, VipOpenSuccessDialog())
                    vipView()
                }

                override fun onCancel() {
                    DialogHelper.show(this@SubscriptionVestActivity, PayFailDialog(true)
                        .setListener(object : OppositeListener {
                            override fun onConfirm() {
                                // The answer arrives in the queryWxOrderResult observer.
                                viewModel.queryWxOrder(wxOrder?.prepayId!!)
                            }

                            override fun onCancel() {
                                startActivity(CustomerServerInfoActivity::class.java)
                            }
                        })
                    )
                }
            }))
        }
    }

    /**
     * Same rule as the toolbar navigation: a status above 1 finishes at once, otherwise the exit
     * dialog decides.
     */
    override fun onBackPressed() {
        if (SpUser.getStatus() > 1) {
            finish()
        } else {
            DialogHelper.show(this,
                ExitSubscriptionDialog().setListener(object : OppositeListener {
                    override fun onConfirm() {}
                    override fun onCancel() {
                        finish()
                    }
                })
            )
        }
    }

    /**
     * Only perks with isForeverVip dim to 0.5 when isForever is false; every other perk, and all
     * perks when it is true, stay at alpha 1.
     */
    private fun alphaForeverVip(isForever:Boolean){
        for (b in vipRightAdapter!!.data) {
            if (b.isForeverVip) {
                if (isForever) {
                    b.alpha = 1f
                } else {
                    b.alpha = 0.5f
                }
            } else {
                b.alpha = 1f
            }
        }
        vipRightAdapter!!.notifyDataSetChanged()
    }
}
