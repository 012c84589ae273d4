/*
 * Builds a prompt from category words. The tabs come from getDescWords, picking a tab shows its
 * words, and each tapped word is added to desc and counted in the selected tab's isRed. The random
 * button rebuilds desc with one word from each non-empty category. Send hands desc back as the
 * PAINT_DESC result.
 */
package com.sw.chatgpt.core.paint.paint

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.paint.adapter.PaintDescSecondAdapter
import com.sw.chatgpt.core.paint.paint.adapter.PaintDescTabOneAdapter
import com.sw.chatgpt.databinding.ActivityPaintDescBinding
import com.sw.chatgpt.listener.OnFastClickListener

/**
 * 帮我写：按类点选提示词拼成画面描述，带回绘画页
 */
class PaintDescActivity : BaseMvvmActivity<ActivityPaintDescBinding, PaintViewModel>() {

    private val tabAdapter = PaintDescTabOneAdapter()
    private val wordAdapter = PaintDescSecondAdapter()
    /**
     * The prompt so far; only addWord and the random button change it.
     */
    private var desc = ""

    override fun getLayout(): Int {
        return R.layout.activity_paint_desc
    }

    override fun initView() {
        initTitle("帮我写")
        binding.rvTab1.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTab1.adapter = tabAdapter
        binding.rvTab2.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab2.adapter = wordAdapter
        binding.rvTab3.visibility = View.GONE
        binding.tvFlag.text = "点选提示词组成画面描述"
    }

    override fun initData() {
        viewModel.getDescWords()
    }

    /**
     * The word adapter gets a copy of the tab's list, so changes there leave the tab's own list
     * untouched.
     */
    private fun selectTab(position: Int) {
        tabAdapter.data.forEachIndexed { i, item -> item.isSelect = i == position }
        tabAdapter.notifyDataSetChanged()
        wordAdapter.setNewInstance(tabAdapter.data[position].list.toMutableList())
    }

    private fun addWord(word: String) {
        // Words are joined by a full-width comma: a then b gives a，b.
        desc = if (desc.isEmpty()) word else "$desc，$word"
        binding.tvMsg.text = desc
    }

    override fun initListener() {
        tabAdapter.setOnItemClickListener { _, _, position -> selectTab(position) }
        // The pick is counted on the selected tab, the one whose words are shown; with no tab
        // selected the word is still added.
        wordAdapter.setOnItemClickListener { _, _, position ->
            tabAdapter.data.firstOrNull { it.isSelect }?.let { it.isRed++ }
            tabAdapter.notifyDataSetChanged()
            addWord(wordAdapter.data[position])
        }
        // 每类随机取一个词
        binding.tvRandom.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Starts over and drops manual picks; each category's count becomes 1 if it has
                // words, else 0.
                desc = ""
                tabAdapter.data.forEach { item ->
                    item.isRed = if (item.list.isEmpty()) 0 else 1
                    // Empty categories add nothing, e.g. four categories with one empty give three
                    // words.
                    item.list.randomOrNull()?.let { addWord(it) }
                }
                tabAdapter.notifyDataSetChanged()
            }
        })
        binding.tvSend.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Nothing is returned until a word has been chosen.
                if (desc.isEmpty()) {
                    ToastUtil.show("请先选择提示词")
                    return
                }
                setResult(RESULT_OK, Intent().putExtra(PAINT_DESC, desc))
                finish()
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.descWordsResult.observe(this) {
            tabAdapter.setNewInstance(it.list)
            // An empty response selects no tab and leaves the word grid empty.
            if (it.list.isNotEmpty()) {
                selectTab(0)
            }
        }
    }

    companion object {
        const val PAINT_DESC = "PAINT_DESC"
    }
}
