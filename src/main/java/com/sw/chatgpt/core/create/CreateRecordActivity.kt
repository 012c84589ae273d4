/*
 * Loads page 1 of 20 records on start, and the next page each time the adapter's load-more fires.
 * One observer puts each page into the adapter and sets the load-more state. A delete tap sends
 * the record's id and remembers the record, so the delete observer can take it out of the list.
 */
package com.sw.chatgpt.core.create

import androidx.recyclerview.widget.LinearLayoutManager
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.adapter.CreateRecordAdapter
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import com.sw.chatgpt.databinding.ActivityCreateRecordBinding

/**
 * 我的创作: the user's creations, a page at a time, newest first; each can be deleted.
 */
class CreateRecordActivity : BaseMvvmActivity<ActivityCreateRecordBinding, CreateViewModel>() {
    private val adapter = CreateRecordAdapter()
    private var page = 1
    private val pageSize = 20
    private var deleting: CreateRecordBean.Item? = null

    override fun getLayout(): Int {
        return R.layout.activity_create_record
    }

    override fun initView() {
        initTitle("我的创作")
        binding.rvCreateRecord.layoutManager = LinearLayoutManager(this)
        binding.rvCreateRecord.adapter = adapter
    }

    override fun initData() {
        viewModel.getUserAICreateLists(page, pageSize)
    }

    override fun initListener() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            viewModel.getUserAICreateLists(page, pageSize)
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            deleting = adapter.data[position]
            viewModel.getDeleteAICreate(intArrayOf(adapter.data[position].id))
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getUserAICreateListsResult.observe(this) {
            // A null result marks the load-more as failed.
            if (it == null) {
                adapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            // Page 1 replaces the whole list, and later pages are appended to it.
            if (page == 1) {
                adapter.setNewInstance(it.list)
            } else {
                adapter.addData(it.list)
            }
            // A short page ends loading. For example, 13 items, fewer than 20, means there are no
            // more pages. Exactly 20 keeps load-more on, even if the next page turns out to be
            // empty.
            if (it.list.size < pageSize) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        viewModel.getDeleteAICreateResult.observe(this) {
            if (it) {
                // Only a successful delete removes the remembered record from the adapter; a
                // failure leaves the list unchanged.
                deleting?.let { item -> adapter.remove(item) }
                ToastUtil.show("删除成功")
            }
        }
    }
}
