/*
 * Lists the creation items of one type in a two-column grid, usually as one page of the create
 * tabs. Instances come from start, which stores the type item and position as arguments for
 * initIntentData to read back. initData creates the adapter. initResume requests the list only
 * while that adapter is empty. The result observer then either fills the grid and appends a
 * footer, or clears footers and shows the empty view. Both the footer and the empty view open
 * EditWishActivity.
 */
package com.sw.chatgpt.core.main.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.CreateDetailActivity
import com.sw.chatgpt.core.create.CreateViewModel
import com.sw.chatgpt.core.main.create.adapter.CreateAdapter
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean
import com.sw.chatgpt.core.paint.plaza.PaintPlazaActivity
import com.sw.chatgpt.core.wish.EditWishActivity
import com.sw.chatgpt.databinding.FragmentCreateListBinding
import com.sw.chatgpt.listener.OnFastClickListener
import kotlin.jvm.JvmStatic

class CreateListFragment : BaseMvvmFragment<FragmentCreateListBinding, CreateViewModel>() {
    private var adapter: CreateAdapter? = null
    private var bean: CreateTypeBean.Item? = null
    private var position = -1
    var emptyView: View? = null
    private var footView: View? = null

    companion object {
        private val CREATE_BEAN = "create_bean"
        private val CREATE_POSITION = "create_position"

        @JvmStatic
        fun start(createTypeBean: CreateTypeBean.Item, position: Int): CreateListFragment {
            val fragment = CreateListFragment()
            val bundle = Bundle()
            bundle.putSerializable(CREATE_BEAN, createTypeBean)
            bundle.putInt(CREATE_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_create_list
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun initResume() {
        // A request is made only when the adapter exists and holds no items, so resuming a filled
        // page does not reload it. The !! throws a NullPointerException if bean or its id is null.
        if (adapter != null && (adapter?.data == null || (adapter?.data != null && adapter?.data?.size == 0))) {
            viewModel.getAICreateListsByType(bean?.id!!)
        }
    }

    override fun initIntentData() {
        // The cast is to a non-null type, so missing arguments throw here. The fragment must be
        // created through start.
        this.bean = arguments?.getSerializable(CREATE_BEAN) as CreateTypeBean.Item
        this.position = arguments?.getInt(CREATE_POSITION, -1)!!
    }

    override fun initData() {
        adapter = CreateAdapter()
        // The grid has two columns per row.
        binding.rvCreateContent.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvCreateContent.adapter = adapter
    }

    override fun initView() {
        footView = View.inflate(requireContext(), R.layout.layout_create_foot_view, null)
        // The recycler view is passed as the parent only for layout params. With false, the view
        // is not attached; setEmptyView attaches it later.
        emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_create_empty_view, binding.rvCreateContent, false)
        emptyView?.findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener(object: OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(EditWishActivity::class.java)
            }
        })
    }

    override fun initListener() {
        adapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as CreateItem
            // Items are routed by exact title match: that one title opens the plaza screen, and
            // every other item opens its detail page.
            if (item.title == "AI绘画") {
                startActivity(PaintPlazaActivity::class.java)
            } else {
                CreateDetailActivity.start(requireContext(), item)
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()

        viewModel.getAICreateListsByTypeResult.observe(this, androidx.lifecycle.Observer {
            it?.let { bean ->
                if (bean.list.size > 0) {
                    adapter?.setNewInstance(bean.list)
                    footView?.findViewById<TextView>(R.id.iv_add_function)!!.setOnClickListener(object: OnFastClickListener() {
                        override fun onViewClick(view: View) {
                            startActivity(EditWishActivity::class.java)
                        }
                    })
                    adapter?.addFooterView(footView!!)
                } else {
                    // Footers are removed before the empty view is shown, so the add-function
                    // footer does not appear under an empty state.
                    adapter?.removeAllFooterView()
                    adapter?.setEmptyView(emptyView!!)
                }
            }
        })
    }
}
