package com.sw.chatgpt.core.main.assistant.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.bean.DefaultQuestionBean
import com.sw.chatgpt.core.main.assistant.helper.AssistantChatTextHelper
import com.sw.chatgpt.core.main.assistant.helper.AssistantChatUserItemHelper
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean

/**
 * The assistant chat's rows: the user's bubble, the answer ("思考中..." until its text arrives),
 * and the tips row (showAd) listing the suggested questions of its DefaultQuestionBean. A long
 * press on a bubble opens its actions; older rows are fetched by pulling up.
 */
class AssistantChatAdapter(context: Context, isCode: Boolean) :
    BaseQuickAdapter<Pair<AssistantChatAIInfoBean, DefaultQuestionBean>, BaseViewHolder>(R.layout.item_assistant_chat),
    UpFetchModule {

    /**
     * Must be set before the first bind; convert uses it directly, and an unset lateinit throws.
     */
    private lateinit var listener: PopItemClickListener

    fun setOnPopItemClickListener(listener: PopItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: Pair<AssistantChatAIInfoBean, DefaultQuestionBean>) {
        val bean = item.first
        // Looked up from the item, because the helpers need its index into data.
        val position = getItemPosition(item)
        // The user bubble shows only for a row that is neither an answer nor the tips row.
        holder.setGone(R.id.ll_user_chat, bean.isAi || bean.isShowAd)
        holder.setGone(R.id.tv_ai_content, !bean.isAi)
        holder.setGone(R.id.ll_tips, !bean.isShowAd)
        if (bean.isShowAd) {
            val tips: LinearLayout = holder.getView(R.id.ll_tips)
            // Cleared first because recycled holders still hold the previous row's questions.
            tips.removeAllViews()
            item.second.list?.forEach { question ->
                val tv = TextView(context)
                tv.text = question
                // Padding is in pixels, not dp.
                tv.setPadding(20, 12, 20, 12)
                tv.setOnClickListener { listener.sendTip(question) }
                tips.addView(tv)
            }
        } else if (bean.isAi) {
            val tvAi: TextView = holder.getView(R.id.tv_ai_content)
            // The content text replaces the placeholder only once thinking ends.
            tvAi.text = if (bean.isThinking) "思考中..." else bean.content
            AssistantChatTextHelper(context, tvAi, position, true, listener)
        } else {
            AssistantChatUserItemHelper(context, holder.getView(R.id.ll_user_chat), position)
                .getChatItemView(bean, listener)
        }
    }

    /** A bubble's pop-up actions, and a tap on a suggested question. */
    interface PopItemClickListener {
        fun copy(str: String)
        fun collect(position: Int)
        fun speak(position: Int, str: String)
        fun sendTip(question: String)
    }
}
