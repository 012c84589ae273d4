/*
 * Builds a home tab with two grids, one of creation items and one of tool items, plus shortcut
 * buttons that lead to creation, painting, scanning, reporting and invite flows. initData requests
 * three lists from the view model, and initResponseListener observes the results. Three creation
 * items with specific titles are kept for the shortcut images. The style-8 list is filtered to six
 * titles for the creation grid, and the tool list goes straight to the tool adapter. Each grid
 * shows an inflated skeleton as its empty view until a non-empty list arrives.
 */
package com.sw.chatgpt.core.vest.tabone

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.complaint.ComplaintActivity
import com.sw.chatgpt.core.create.CreateDetailActivity
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.bean.InviteUserBean
import com.sw.chatgpt.core.main.chat.dialog.WebFunctionAlertDialog
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.core.main.dialog.AlertLoginDialog
import com.sw.chatgpt.core.main.dialog.InviteBindingDialog
import com.sw.chatgpt.core.main.dialog.InviteCodeDialog
import com.sw.chatgpt.core.main.tool.ToolChatActivity
import com.sw.chatgpt.core.main.tool.bean.ToolItem
import com.sw.chatgpt.core.paint.plaza.PaintPlazaActivity
import com.sw.chatgpt.core.qrcode.activity.CaptureActivity
import com.sw.chatgpt.core.vest.subscription.SubscriptionVestActivity
import com.sw.chatgpt.databinding.FragmentTabOneBinding
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.interface_.OppositeParameterListener
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.PermissionUtil

class TabOneFragment : BaseMvvmFragment<FragmentTabOneBinding, TabOneViewModel>() {
    private var adapter: TabOneCreateAdapter?=null
    private var adapterTool: TabOneToolAdapter?=null
    /**
     * These three fields are set by the first list observer when an item with a matching title
     * arrives; each shortcut click handler reads one of them and does nothing while it is still
     * null.
     */
    private var itemBean1: CreateItem?=null
    private var itemBean2: CreateItem?=null
    private var itemBean3: CreateItem?=null
    /**
     * Kept across responses and refilled by each style-8 list response; the grid adapter holds
     * this same list.
     */
    private val listCreate= ArrayList<CreateItem>()
    override fun getLayout(): Int {
        return R.layout.fragment_tab_one
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun initIntentData() {

    }

    override fun initData() {
        // All three requests pass -1; none of them returns data here, and their results reach the
        // fragment only through the LiveData observers registered in initResponseListener.
        viewModel.getAICreateListsByType(-1)
        viewModel.getAICreateListsByTypeStyle8(-1)
        viewModel.getAssistantsByType(-1)
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding.clTop)
        adapter= TabOneCreateAdapter()
        // Three columns for creation items; the tool grid below uses two.
        binding.rvCreateList.layoutManager=GridLayoutManager(requireContext(),3)
        binding.rvCreateList.adapter=adapter
        // Inflated without attaching (false) so the adapter can own it as its empty view, which
        // stays visible until setNewInstance supplies a non-empty list.
        LayoutInflater.from(requireContext()).inflate(R.layout.skeleton_create_list,binding.rvCreateList,false).let {
            adapter?.setEmptyView(it)
        }
        adapterTool= TabOneToolAdapter()
        binding.rvToolList.layoutManager=GridLayoutManager(requireContext(),2)
        binding.rvToolList.adapter=adapterTool
        LayoutInflater.from(requireContext()).inflate(R.layout.skeleton_tool_list,binding.rvToolList,false).let {
            adapterTool?.setEmptyView(it)
        }
    }

    override fun initListener() {
        binding.tvToolMore.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(ToolActivity::class.java)
            }
        })
        binding.tvCreateMore.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // Rather than opening a screen itself, this posts a SwitchPageEvent carrying 2
                // through the event bus.
                EventBusHelper.post(SwitchPageEvent(2))
            }
        })
        //邀请
        binding.tvInvite.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // A user whose type is 3 gets a login prompt instead of the invite flow; any other
                // type goes straight to goInvite.
                if (SpUser.getUserInfo().type != 3) {
                    goInvite()
                } else {
                    val dialog = AlertLoginDialog()
                    DialogHelper.show(this@TabOneFragment, dialog.setListener(object : OppositeListener {
                        override fun onConfirm() {
                            startActivity(LoginActivity::class.java)
                        }

                        override fun onCancel() {
                        }
                    }))
                }
            }
        })
        //文章改写
        binding.ivRewrite.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // The new title is written onto the cached bean itself before the detail screen
                // opens, so the bean keeps that title for later clicks; until an item titled 文章改写
                // has arrived, the click is ignored.
                itemBean1?.let { item ->
                    item.title = "伪原创"
                    CreateDetailActivity.start(requireContext(), item)
                }
            }
        })
        //文章提取
        binding.ivArticleExtract.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // itemBean2 is only set from an item titled 文章概况, so this click stays inert unless
                // the list contains that exact title.
                itemBean2?.let { item ->
                    item.title = "文章提取"
                    CreateDetailActivity.start(requireContext(), item)
                }
            }
        })
        //文章
        binding.ivArticle.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                itemBean3?.let { item ->
                    item.title = "文案智能创作"
                    CreateDetailActivity.start(requireContext(), item)
                }
            }
        })
        //绘画
        binding.ivPaint.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(PaintPlazaActivity::class.java)
            }
        })
        //网页功能
        binding.tvWeb.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                val dialog = WebFunctionAlertDialog()
                DialogHelper.show(this@TabOneFragment, dialog.setListener(object : SingleListener {
                    override fun onConfirm() {
                        // Status 3 leads to the camera scanner, gated on the camera permission
                        // check, and nothing starts here when that check returns false; any other
                        // status opens the subscription screen instead.
                        if (SpUser.getStatus() == 3) {
                            if (PermissionUtil().checkPermission(
                                    this@TabOneFragment.requireActivity() as BaseActivity, android.Manifest.permission.CAMERA, "使用文字识别功能需要相机权限"
                                )
                            ) {
                                startActivity(CaptureActivity::class.java)
                            }
                        } else {
                            startActivity(SubscriptionVestActivity::class.java)
                        }
                    }
                }))
            }
        })
        //举报
        binding.tvReport.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(ComplaintActivity::class.java)
            }
        })
        adapter?.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as CreateItem).let {
                CreateDetailActivity.start(requireContext(), it)
            }
        }
        adapterTool?.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as ToolItem).let{
                // Five fields of the tapped tool are passed separately rather than the ToolItem
                // itself.
                ToolChatActivity.start(requireActivity(),it.id, it.name, it.firstContent, it.answer, it.subName)
            }
        }
    }

    override fun initResponseListener() {
        // The fragment itself is the lifecycle owner for every observer here; a false invite
        // result shows nothing.
        viewModel.invitedUserResult.observe(this) {
            if (it) ToastUtil.showAtCenter("邀请绑定成功")
        }
        viewModel.getAICreateListsByTypeResult.observe(this){
            // Null or empty results are skipped and earlier items are kept; when several items
            // share a matching title, the last one wins because each match overwrites the field.
            it?.let { list->
                if (list.list.size>0){
                    for (bean in list.list){
                        if (bean.title=="文章改写"){
                            itemBean1=bean
                        }
                        if (bean.title=="文章概况"){
                            itemBean2=bean
                        }
                        if (bean.title=="短视频脚本"){
                            itemBean3=bean
                        }
                    }
                }
            }
        }
        viewModel.getAICreateListsByTypeResultStyle8.observe(this){
            it?.let { list ->
                if (list.list.size>0){
                    // A repeated result replaces the items rather than adding them again.
                    listCreate.clear()
                    for (bean in list.list){
                        // Only these six titles are kept, in the order the response lists them
                        // rather than the order written here; for example, a response of [为你写诗, X,
                        // 脱口秀] yields two cells, 为你写诗 then 脱口秀.
                        if (bean.title=="脱口秀"||bean.title=="学生作文"||bean.title=="为你写诗"||bean.title=="情感树洞"||bean.title=="心动攻略"||bean.title=="考研必备"){
                            listCreate.add(bean)
                        }
                    }
                    adapter?.setNewInstance(listCreate)
                }
            }
        }
        viewModel.getToolByTypeResult.observe(this){
            it?.let { list ->
                if (list.list.size>0){
                    // Unlike the creation grid, the tool list is shown unfiltered, using the
                    // response's own list object.
                    adapterTool?.setNewInstance(list.list)
                }
            }
        }
    }

    override fun initResume() {

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Chains two dialogs: the code dialog yields an InviteUserBean, and the binding dialog turns
     * it into a string that is sent to invitedUser, whose result the observer above toasts.
     * Cancelling the binding dialog calls goInvite again, which reopens the code dialog so another
     * code can be entered.
     */
    private fun goInvite() {
        DialogHelper.show(this, InviteCodeDialog().setListener(object : SingleParameterListener<InviteUserBean> {
            override fun onConfirm(t: InviteUserBean) {
                DialogHelper.show(this@TabOneFragment, InviteBindingDialog(t, false).setListener(object : OppositeParameterListener<String> {
                    override fun onConfirm(t: String) {
                        viewModel.invitedUser(t)
                    }

                    override fun onCancel() {
                        goInvite()
                    }
                }))
            }
        }))
    }
}
