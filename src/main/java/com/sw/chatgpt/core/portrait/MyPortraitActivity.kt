/*
 * Lists the user's portraits from queryUserPortrait, asking again in initResume so that coming
 * back from the create or update screen shows the current state. Tapping a row without a videoUrl
 * only shows a toast; a row with a video opens UpdatePortraitActivity. When the answer holds no
 * rows, the 创建AI人像 text shows instead and opens the form.
 */
package com.sw.chatgpt.core.portrait

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.portrait.adapter.MyPortraitAdapter
import com.sw.chatgpt.databinding.ActivityMyPortraitBinding

/**
 * The user's portraits, reloaded on every resume; a finished one opens for changing, and with
 * none the list offers creating one.
 */
class MyPortraitActivity : BaseMvvmActivity<ActivityMyPortraitBinding, PortraitViewModel>() {
    /**
     * Created along with the activity, so it lasts across resumes, and each answer replaces its
     * rows through setList.
     */
    private val adapter = MyPortraitAdapter()

    override fun getLayout() = R.layout.activity_my_portrait

    override fun initView() {
        initTitle("我的AI人像")
        binding.rvMyPortrait.layoutManager = LinearLayoutManager(this)
        binding.rvMyPortrait.adapter = adapter
        adapter.setEmptyView(TextView(this).apply {
            text = "创建AI人像"
            setOnClickListener { startActivity(CreatePortraitActivity::class.java) }
        })
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            if (TextUtils.isEmpty(item.videoUrl)) {
                ToastUtil.show("人像生成中，请稍后再来")
            } else {
                UpdatePortraitActivity.start(this, item)
            }
        }
    }

    override fun initResume() {
        viewModel.queryUserPortrait()
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.queryUserPortraitResult.observe(this) {
            adapter.setList(it?.list)
        }
    }
}
