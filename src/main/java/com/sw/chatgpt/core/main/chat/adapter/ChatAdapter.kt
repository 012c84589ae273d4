/*
 * Binds each ChatAIInfoBean to one layout, showing either its user half or its answer half. Every
 * bind re-attaches a long-press popup whose actions call PopItemClickListener. Taps on the
 * read-aloud and rating views go to the adapter's child-click listener instead.
 */
package com.sw.chatgpt.core.main.chat.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.data.bean.ChatAIInfoBean

/**
 * The chat tab's rows: the user's bubble (marked when sensitive) and the answer ("思考中..." until
 * its text arrives) with read-aloud and rating. A long press on a bubble opens its actions; older
 * rows are fetched by pulling up.
 */
class ChatAdapter(context: Context, isCode: Boolean) :
    BaseQuickAdapter<ChatAIInfoBean, BaseViewHolder>(R.layout.item_chat), UpFetchModule {

    /**
     * setOnPopItemClickListener must be called before any popup action is tapped, because the
     * actions read this field only when they run.
     */
    private lateinit var listener: PopItemClickListener

    init {
        // These views' taps are reported through the adapter's child-click listener, not handled
        // here.
        addChildClickViewIds(R.id.svga_ai_speech, R.id.tv_satisfaction)
    }

    fun setOnPopItemClickListener(listener: PopItemClickListener) {
        this.listener = listener
    }

    /**
     * Rows are recycled, so each branch sets the visibility and text of every view it shows, and
     * re-binds the long press to the current item.
     */
    override fun convert(holder: BaseViewHolder, item: ChatAIInfoBean) {
        holder.setGone(R.id.ll_user_chat, item.isAi)
        holder.setGone(R.id.ll_ai_chat, !item.isAi)
        if (item.isAi) {
            val tvAi: TextView = holder.getView(R.id.tv_ai_content)
            tvAi.text = if (item.isThinking) "思考中..." else item.content
            holder.setText(R.id.svga_ai_speech, if (item.speaking) "停止朗读" else "朗读")
            holder.setGone(R.id.svga_ai_speech, item.isThinking)
            // With satisfactionStatus 0 the rating view is hidden. With 2 it reads "已评价", and with
            // any other value it reads "评价".
            holder.setGone(R.id.tv_satisfaction, item.satisfactionStatus == 0)
            holder.setText(R.id.tv_satisfaction, if (item.satisfactionStatus == 2) "已评价" else "评价")
            // getItemPosition runs when an action is tapped, not when the row is bound. The
            // position therefore stays correct after older rows are inserted above it.
            popup(tvAi,
                "复制" to { listener.copy(item.content) },
                "收藏" to { listener.collect(getItemPosition(item)) },
                "朗读" to { listener.speak(getItemPosition(item), item.content) },
                "重新回答" to { listener.askAgain(getItemPosition(item)) },
                "分享" to { listener.share(getItemPosition(item)) })
        } else {
            holder.setText(R.id.tv_user_content, item.content)
            // The sensitive marker is visible only when the question was flagged.
            holder.setGone(R.id.tv_sensitive, !item.isSensitive)
            popup(holder.getView(R.id.tv_user_content), "复制" to { listener.copy(item.content) })
        }
    }

    /** The actions shown below a long-pressed bubble. */
    private fun popup(view: TextView, vararg actions: Pair<String, () -> Unit>) {
        // The menu is built on each long press. LinearLayout's default horizontal orientation lays
        // the actions out left to right in the order given.
        view.setOnLongClickListener {
            val menu = LinearLayout(context)
            menu.setBackgroundColor(Color.WHITE)
            val window = PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            for ((name, run) in actions) {
                val tv = TextView(context)
                tv.text = name
                tv.setPadding(24, 16, 24, 16)
                tv.setOnClickListener {
                    window.dismiss()
                    run()
                }
                menu.addView(tv)
            }
            window.showAsDropDown(view)
            true
        }
    }

    interface PopItemClickListener {
        fun collect(position: Int)
        fun copy(str: String)
        fun speak(position: Int, str: String)
        fun askAgain(position: Int)
        fun share(position: Int)
    }
}
