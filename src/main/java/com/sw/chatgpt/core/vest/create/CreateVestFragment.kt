/*
 * Builds a creation screen with a banner of five fixed cards, a tab strip whose pages come from a
 * server type list, and buttons that open the record and search screens. initData fills the banner
 * and requests both the type list and an item list, and the observers in initResponseListener
 * consume the results. The item list is scanned for four titles whose matches back banner cards
 * 1–4, while the type list is passed to CreateTabVestHelper to set up the tabs and pages. The
 * lateinit adapter is created in initData and read in initBanner and initListener, so initData
 * must run before both.
 */
package com.sw.chatgpt.core.vest.create

import android.view.View
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.CreateDetailActivity
import com.sw.chatgpt.core.create.CreateRecordActivity
import com.sw.chatgpt.core.create.CreateViewModel
import com.sw.chatgpt.core.main.create.adapter.MyBannerAdapter
import com.sw.chatgpt.core.main.create.bean.BannerBean
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.chatgpt.core.paint.paint.PaintActivity
import com.sw.chatgpt.core.search.SearchActivity
import com.sw.chatgpt.databinding.FragmentCreateVestBinding
import com.sw.chatgpt.listener.OnFastClickListener
import com.youth.banner.indicator.BaseIndicator
import java.util.ArrayList

class CreateVestFragment : BaseMvvmFragment<FragmentCreateVestBinding, CreateViewModel>() {

    /**
     * Reading this before initData runs throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MyBannerAdapter
    /**
     * Each of these holds the item matched by one title in the list result. It stays null until
     * that result arrives, or if no item carries the title.
     */
    private var itemBean1: CreateItem? = null
    private var itemBean2: CreateItem? = null
    private var itemBean3: CreateItem? = null
    private var itemBean4: CreateItem? = null

    override fun useEventBus(): Boolean {
        return false
    }

    private var bannerList: ArrayList<BannerBean> = ArrayList()
    override fun initData() {
        // The order of this list sets the banner position the click handler switches on: index 0
        // opens painting, and indexes 1–4 open itemBean1 through itemBean4.
        bannerList.add(BannerBean(R.mipmap.img_bg01, "赛博朋克风", "未来科技感作品一键生成"))
        bannerList.add(BannerBean(R.mipmap.img_bg02, "怀旧日漫", "二次元画作一键生成"))
        bannerList.add(BannerBean(R.mipmap.img_bg03, "多元层次感", "厚涂插画风格一键生成"))
        bannerList.add(BannerBean(R.mipmap.img_bg04, "多元层次感", "厚涂插画风格一键生成"))
        bannerList.add(BannerBean(R.mipmap.img_bg05, "多元层次感", "厚涂插画风格一键生成"))
        adapter = MyBannerAdapter(bannerList)
        viewModel.getAICreateTypes()
        viewModel.getAICreateListsByType(-1)
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding.clTop)
        initBanner()
    }

    override fun initListener() {
        binding.tvCreateMy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(CreateRecordActivity::class.java)
            }
        })
        binding.ivSearch.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(SearchActivity::class.java)
            }
        })

        // Positions 1–4 do nothing until the matching item has been found.
        adapter.setOnItemClickListener { position ->
            when (position) {
                0 -> {
                    //AI绘画
                    PaintActivity.start(requireActivity(), 0, PaintBean())
                }
                1 -> {
                    //短视频灵感
                    if (itemBean1 != null) {
                        CreateDetailActivity.start(requireContext(), itemBean1!!)
                    }
                }
                2 -> {
                    //学生作文
                    if (itemBean2 != null) {
                        CreateDetailActivity.start(requireContext(), itemBean2!!)
                    }
                }
                3 -> {
                    //新媒体文章
                    if (itemBean3 != null) {
                        CreateDetailActivity.start(requireContext(), itemBean3!!)
                    }
                }
                4 -> {
                    //文章总结
                    if (itemBean4 != null) {
                        CreateDetailActivity.start(requireContext(), itemBean4!!)
                    }
                }
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Each emission overwrites only the fields whose title appears in it, so earlier matches
        // survive a result that lacks them. If two items share a title, the later one wins.
        viewModel.getAICreateListsByTypeResult.observe(this) {
            // A non-null result with a null list throws here, and an empty list changes nothing.
            if (it!=null&&it.list!!.size > 0) {
               for (item in it.list!!){
                   if (item.title=="短视频灵感"){
                       itemBean1=item
                   }
                   if (item.title=="学生作文"){
                       itemBean2=item
                   }
                   if (item.title=="新媒体文章"){
                       itemBean3=item
                   }
                   if (item.title=="文章总结"){
                       itemBean4=item
                   }
               }
            }
        }
        viewModel.getAICreateTypeResult.observe(this) {
            if (it != null) {
                // Every non-null emission builds a new helper and runs init again on the same tab
                // layout and pager.
                CreateTabVestHelper(this, it).init(binding.tabLayout, binding.viewPagerCreate)
            }
        }
    }

    private fun initBanner() {
        // The lifecycle observer ties the banner to this fragment's lifecycle.
        binding.bannerCreate.setAdapter(adapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(BaseIndicator(activity))
    }

    override fun initResume() {
    }


    override fun getLayout(): Int {
        return R.layout.fragment_create_vest
    }

    override fun initIntentData() {
    }


}
