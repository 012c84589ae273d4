/*
 * Edits an existing portrait handed over in the "portrait" extra. start serialises the item with
 * Gson, and initIntentData parses it back before initView fills the fields and voice lists from
 * it. Confirm needs a non-empty relation, then sends the item's own id and picture address with
 * the edited fields through updatePortrait. On success the screen shows a toast, posts
 * PortraitChangeEvent and closes.
 */
package com.sw.chatgpt.core.portrait

import android.content.Context
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.portrait.adapter.PortraitVoiceAdapter
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.databinding.ActivityUpdatePortraitBinding
import com.sw.chatgpt.event.PortraitChangeEvent
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.ImageUtils

/**
 * Changes a portrait's relation, address, memory and voice; its picture stays, as the video is
 * made from it.
 */
class UpdatePortraitActivity : BaseMvvmActivity<ActivityUpdatePortraitBinding, PortraitViewModel>() {
    /**
     * Set in initIntentData, which must run before initView and the confirm click read it.
     */
    private lateinit var item: PortraitItemBean
    private lateinit var voice: () -> Int

    override fun getLayout() = R.layout.activity_update_portrait

    override fun initIntentData() {
        // Gson builds a fresh object from the string, so edits here never touch the object held by
        // the calling list.
        item = Gson().fromJson(intent.getStringExtra("portrait"), PortraitItemBean::class.java)
    }

    override fun initView() {
        initTitle("修改AI人像")
        ImageUtils.loadRound(binding.ivAddPic, item.imgUrl)
        binding.etInputRelation.setText(item.relation)
        binding.etInputAddress.setText(item.address)
        binding.etInputMemory.setText(item.memory)
        // Preselects the portrait's saved voice; the list that holds that id is the one shown.
        voice = PortraitVoiceAdapter.init(
            binding.rvVoiceListFemale, binding.rvVoiceListMale, binding.tvFemale, binding.tvMale, item.voice
        )
    }

    override fun initListener() {
        binding.tvUpdateConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val relation = binding.etInputRelation.text.toString().trim()
                if (relation.isEmpty()) {
                    ToastUtil.show("请输入关系")
                    return
                }
                viewModel.updatePortrait(
                    item.id, item.imgUrl.orEmpty(), relation, binding.etInputAddress.text.toString().trim(),
                    binding.etInputMemory.text.toString().trim(), voice()
                )
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.updatePortraitResult.observe(this) {
            ToastUtil.show("修改成功")
            // Posted before finish, so listeners of PortraitChangeEvent hear of the change as this
            // screen closes.
            EventBusHelper.post(PortraitChangeEvent())
            finish()
        }
    }

    companion object {
        fun start(context: Context, item: PortraitItemBean) {
            context.startActivity(
                Intent(context, UpdatePortraitActivity::class.java).putExtra("portrait", Gson().toJson(item))
            )
        }
    }
}
