/*
 * Runs each search as two requests, a combined search and a tool lookup by name. showResult merges
 * the answers: assistants first, then templates, then tools. searchBean and tools keep the latest
 * answer of each and are cleared when a new search starts, and pending lets the empty hint wait
 * until both requests have answered. Hot words load once in initData; tapping one fills the box
 * and searches for it.
 */
package com.sw.chatgpt.core.search

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.CreateDetailActivity
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.core.main.create.bean.CreateHotBean
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.core.main.tool.ToolChatActivity
import com.sw.chatgpt.core.main.tool.bean.ToolItem
import com.sw.chatgpt.core.search.adapter.SearchAdapter
import com.sw.chatgpt.core.search.bean.SearchBean
import com.sw.chatgpt.databinding.ActivitySearchBinding
import com.sw.chatgpt.listener.OnFastClickListener

/**
 * 搜索: the hot words, and the assistants, templates and tools whose titles hold the word; a
 * result opens its screen.
 */
class SearchActivity : BaseMvvmActivity<ActivitySearchBinding, SearchViewModel>() {
    /**
     * Both lists use the same adapter class; the hot list holds CreateHotBean items, which are
     * cast back on tap.
     */
    private val hotAdapter = SearchAdapter()
    private val resultAdapter = SearchAdapter()
    private var searchBean: SearchBean? = null
    private var tools: List<ToolItem> = emptyList()
    // answers still awaited: the search and the tools by name
    private var pending = 0

    override fun getLayout(): Int {
        return R.layout.activity_search
    }

    override fun initView() {
        initTitle("搜索")
        binding.rvHot.layoutManager = GridLayoutManager(this, 4)
        binding.rvHot.adapter = hotAdapter
        binding.rvResult.layoutManager = LinearLayoutManager(this)
        binding.rvResult.adapter = resultAdapter
    }

    override fun initData() {
        viewModel.getSearchHotData()
    }

    override fun initListener() {
        binding.tvSearch.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                search(binding.etSearch.text.toString().trim())
            }
        })
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.etSearch.text.toString().trim())
            }
            // Returns true for every editor action, so the keyboard's other actions are treated as
            // handled too.
            true
        }
        hotAdapter.setOnItemClickListener { _, _, position ->
            val title = (hotAdapter.data[position] as CreateHotBean.Item).title
            binding.etSearch.setText(title)
            search(title)
        }
        resultAdapter.setOnItemClickListener { _, _, position ->
            when (val item = resultAdapter.data[position]) {
                is SearchBean.Item -> AssistantChatActivity.start(this, item.id, item.title, item.content)
                is CreateItem -> CreateDetailActivity.start(this, item)
                is ToolItem -> ToolChatActivity.start(this, item.id, item.name, item.firstContent, item.answer, item.subName)
            }
        }
    }

    private fun search(word: String) {
        // Clearing first keeps the previous word's results from merging with the new ones.
        searchBean = null
        tools = emptyList()
        // Set to 2 before both requests go out; each answer lowers it once in showResult.
        pending = 2
        viewModel.search(word)
        viewModel.getToolByName(word)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getSearchHotResult().observe(this) {
            hotAdapter.setList(it?.list)
        }
        viewModel.getSearchResult().observe(this) {
            searchBean = it
            showResult()
        }
        viewModel.getGetToolByNameResult().observe(this) {
            // A null answer counts as no tools and still lowers pending.
            tools = it?.list ?: emptyList()
            showResult()
        }
    }

    private fun showResult() {
        pending--
        val list = mutableListOf<Any>()
        searchBean?.assistList?.let { list.addAll(it) }
        searchBean?.createList?.let { list.addAll(it) }
        list.addAll(tools)
        resultAdapter.setList(list)
        // For example, if the search answers first with nothing, pending drops from 2 to 1 and the
        // hint stays hidden. Once the tools also come back empty, pending is 0 and the hint shows.
        binding.tvEmpty.visibility = if (pending <= 0 && list.isEmpty()) View.VISIBLE else View.GONE
    }
}
