/*
 * Lists the drawing assistants that PaintChatViewModel returns in a plain RecyclerView under the
 * 绘画广场 title. Tapping a row opens PaintChatActivity for that item. The one adapter instance is
 * shared by the click listener and the LiveData observer. The list starts empty and fills when
 * getDrawAssists answers.
 */
package com.sw.chatgpt.core.paint.plaza

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.bean.DrawAssistantBean
import com.sw.chatgpt.core.paint.chat.PaintChatActivity
import com.sw.chatgpt.core.paint.chat.PaintChatViewModel
import com.sw.chatgpt.core.setPlainContent
import com.sw.chatgpt.util.ImageUtils

/**
 * The painters, each with its picture and name; tapping one opens its chat.
 */
class PaintPlazaActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = object : BaseQuickAdapter<DrawAssistantBean.Item, BaseViewHolder>(R.layout.item_my_portrait) {
            override fun convert(holder: BaseViewHolder, item: DrawAssistantBean.Item) {
                ImageUtils.loadRound(holder.getView(R.id.iv_portrait), item.imgUrl)
                holder.setText(R.id.tv_portrait_relation, item.relation)
            }
        }
        // Reads adapter.data at click time, so the item opened matches whatever list the last
        // setList put in.
        adapter.setOnItemClickListener { _, _, position -> PaintChatActivity.start(this, adapter.data[position]) }
        setPlainContent("绘画广场").addView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@PaintPlazaActivity)
            this.adapter = adapter
        })
        val viewModel = ViewModelProvider(this)[PaintChatViewModel::class.java]
        viewModel.getDrawAssistsResult.observe(this) { adapter.setList(it.list) }
        // The server is asked again each time this screen is created. setList replaces the rows
        // rather than appending to them.
        viewModel.getDrawAssists()
    }
}
