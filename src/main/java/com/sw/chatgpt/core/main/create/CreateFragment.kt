/*
 * Shows a fixed three-slide banner and a tab strip built from creation types that the view model
 * loads. adapter is lateinit and is only assigned in initData, so initData must run before
 * initView and initListener use it. initData also starts the type request. The result comes back
 * through the observer registered in initResponseListener. That observer then builds the tabs and
 * their pager pages.
 */
package com.sw.chatgpt.core.main.create

import android.view.View
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.CreateRecordActivity
import com.sw.chatgpt.core.create.CreateViewModel
import com.sw.chatgpt.core.main.create.adapter.MyBannerAdapter
import com.sw.chatgpt.core.main.create.bean.BannerBean
import com.sw.chatgpt.core.main.create.tab.CreateTabHelper
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.chatgpt.core.paint.paint.PaintActivity
import com.sw.chatgpt.core.search.SearchActivity
import com.sw.chatgpt.databinding.FragmentCreateBinding
import com.sw.chatgpt.listener.OnFastClickListener
import com.youth.banner.indicator.BaseIndicator

class CreateFragment : BaseMvvmFragment<FragmentCreateBinding, CreateViewModel>() {
    private var bannerList = ArrayList<BannerBean>()
    lateinit var adapter: MyBannerAdapter

    override fun getLayout(): Int {
        return R.layout.fragment_create
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun initIntentData() {
    }

    override fun initData() {

        // The three slides are hard-coded pairs of an image and text. The banner always shows
        // these three, whatever the server returns.
        bannerList.add(BannerBean(R.mipmap.img_bg01, "赛博朋克风", "未来科技感作品一键生成"))
        bannerList.add(BannerBean(R.mipmap.img_bg02, "怀旧日漫", "二次元画作一键生成"))
        bannerList.add(BannerBean(R.mipmap.img_bg03, "多元层次感", "厚涂插画风格一键生成"))
        adapter = MyBannerAdapter(bannerList)
        // The result does not come back here. It is delivered to getAICreateTypeResult, which
        // initResponseListener observes.
        viewModel.getAICreateTypes()
    }

    override fun initView() {
        // The top container is passed so the status bar helper can adjust it for the activity's
        // status bar.
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding.clTop)
        initBanner()
    }

    override fun initListener() {
        binding.tvCreateMy.setOnClickListener(object: OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(CreateRecordActivity::class.java)
            }
        })
        binding.ivSearch.setOnClickListener(object: OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(SearchActivity::class.java)
            }
        })

        // The clicked slide is ignored. Every slide opens PaintActivity with 0 and a fresh
        // PaintBean.
        adapter.setOnItemClickListener { _ ->
            PaintActivity.start(requireActivity(), 0, PaintBean())
        }
    }

    override fun initResume() {
    }

    override fun initResponseListener() {
        super.initResponseListener()

        // Each non-null emission builds a new CreateTabHelper and rebinds the tab layout and
        // pager. A null emission leaves the tabs as they are.
        viewModel.getAICreateTypeResult.observe(this, androidx.lifecycle.Observer {
            it?.let { bean ->
                val helper = CreateTabHelper(this, bean)
                helper.init(binding.tabLayout, binding.viewPagerCreate)
            }
        })
    }

    private fun initBanner() {
        // The banner is tied to this fragment's lifecycle, and its indicator is created from the
        // hosting activity.
        binding.bannerCreate.setAdapter(adapter)
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setIndicator(BaseIndicator(activity))
    }
}
