/*
 * Receives the template as an extra, titles the screen with it and asks the view model for the
 * template's items. The observer keeps the answer in bean and hands it to the helper, which lays
 * out the rows. A tap on start walks bean's rows in order and goes on only when every required row
 * has text.
 */
package com.sw.chatgpt.core.create

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.bean.CreateDetailBean
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.databinding.ActivityCreateDetailBinding
import com.sw.chatgpt.listener.OnFastClickListener

/**
 * A template's form: the rows CreateDetailContentHelper builds from the template's items; a
 * complete form opens the result screen with what was filled in.
 */
class CreateDetailActivity : BaseMvvmActivity<ActivityCreateDetailBinding, CreateViewModel>() {
    companion object {
        private const val KEY_CREATE_ITEM = "key_create_item"

        @JvmStatic
        fun start(context: Context, item: CreateItem) {
            // CreateItem travels as a Serializable extra, and initIntentData casts it back.
            context.startActivity(Intent(context, CreateDetailActivity::class.java).putExtra(KEY_CREATE_ITEM, item))
        }
    }

    private lateinit var item: CreateItem
    private lateinit var helper: CreateDetailContentHelper
    private var bean: CreateDetailBean? = null

    override fun getLayout(): Int {
        return R.layout.activity_create_detail
    }

    override fun initIntentData() {
        // If the extra is missing, this non-null cast throws, so the screen has to be opened with
        // start().
        item = intent.getSerializableExtra(KEY_CREATE_ITEM) as CreateItem
    }

    override fun initView() {
        initTitle(item.title)
        helper = CreateDetailContentHelper(this, binding.llCreateContent)
    }

    override fun initData() {
        viewModel.getAICreateItems(item.id)
    }

    override fun initListener() {
        binding.tvCreateStart.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A tap before the items arrive does nothing, because bean is still null.
                val detail = bean ?: return
                // Each filled row becomes "title：value", one a line
                val content = StringBuilder()
                for (row in detail.list) {
                    // An answer of only whitespace counts as empty, and the trimmed text is what
                    // gets appended.
                    if (TextUtils.isEmpty(row.result.trim())) {
                        if (row.requiredField) {
                            ToastUtil.show("请填写${row.title}")
                            // The first empty required row ends the tap with a prompt that names
                            // it, and nothing opens.
                            return
                        }
                        continue
                    }
                    // For example, rows Topic "cats " and Length "100" give
                    // "Topic：cats\nLength：100\n". The final trim then drops the last newline.
                    content.append(row.title).append("：").append(row.result.trim()).append("\n")
                }
                CreateDetailShowActivity.start(this@CreateDetailActivity, item.id, content.toString().trim(), item.title)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getAICreateItemsResult.observe(this) {
            // A null result leaves bean and the form as they were.
            if (it != null) {
                bean = it
                helper.initView(it)
            }
        }
    }
}
