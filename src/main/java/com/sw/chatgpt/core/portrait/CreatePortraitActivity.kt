/*
 * Drives the form through PortraitViewModel in two steps. First, a gallery pick is copied to a
 * cache file and uploaded, and only the address the server returns is kept. Then confirm needs
 * that address and a non-empty relation before calling createPortrait with the other fields and
 * the current voice. On success the form is hidden, a waiting panel is shown and a
 * RefreshChatEvent is posted.
 */
package com.sw.chatgpt.core.portrait

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpAIPortrait
import com.sw.chatgpt.core.portrait.adapter.PortraitVoiceAdapter
import com.sw.chatgpt.databinding.ActivityCreatePortraitBinding
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.ImageUtils
import java.io.File

/**
 * The form for a new portrait: a picture (checked by the server, which answers its address), the
 * relation, how it addresses the user, its memory and a voice. Once creation starts, the chat tab
 * follows it (SpAIPortrait's flag) until the server has made its video.
 */
class CreatePortraitActivity : BaseMvvmActivity<ActivityCreatePortraitBinding, PortraitViewModel>() {
    /**
     * Stays empty until an upload answers with an address; the confirm check relies on this to
     * block creating without a picture.
     */
    private var imgUrl = ""
    /**
     * Set in initView; calling it returns the voice selected at that moment, so confirm sends the
     * latest choice.
     */
    private lateinit var voice: () -> Int

    override fun getLayout() = R.layout.activity_create_portrait

    override fun initView() {
        initTitle("创建AI人像")
        // A new portrait starts with voice id 1 selected, and the list holding that id is the one
        // shown.
        voice = PortraitVoiceAdapter.init(
            binding.rvVoiceListFemale, binding.rvVoiceListMale, binding.tvFemale, binding.tvMale, 1
        )
    }

    override fun initListener() {
        binding.ivAddPic.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK)
            }
        })
        binding.tvCreateConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val relation = binding.etInputRelation.text.toString().trim()
                // The checks run in order, so with neither a picture nor a relation only the
                // picture prompt shows.
                if (TextUtils.isEmpty(imgUrl)) {
                    ToastUtil.show("请上传人像照片")
                } else if (TextUtils.isEmpty(relation)) {
                    ToastUtil.show("请输入关系")
                } else {
                    viewModel.createPortrait(
                        imgUrl, relation, binding.etInputAddress.text.toString().trim(),
                        binding.etInputMemory.text.toString().trim(), voice()
                    )
                }
            }
        })
        binding.tvBackChat.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.uploadImgResult.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                // An empty or null answer leaves the earlier picture and address untouched, so a
                // failed second pick keeps the first.
                imgUrl = it!!
                ImageUtils.loadRound(binding.ivAddPic, imgUrl)
                binding.tvChoosePicTip.text = "已上传，点击更换"
            }
        }
        viewModel.createPortraitResult.observe(this) {
            // The flag is set before the event is posted, so whatever handles RefreshChatEvent can
            // already read it.
            SpAIPortrait.setIsCreatePortrait(true)
            EventBusHelper.post(RefreshChatEvent())
            binding.nsCreateInfo.visibility = View.GONE
            binding.clCreating.visibility = View.VISIBLE
            binding.tvCreatingTime.text = "预计需要几分钟，完成后可在聊天页查看"
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Other request codes, a cancelled pick and a result without a URI are all ignored.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && uri != null) {
            // the picked picture is copied to a file, which is uploaded for the check
            val file = File(cacheDir, "portrait_pic.jpg")
            contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            viewModel.uploadImg(file)
        }
    }

    companion object {
        private const val REQUEST_PICK = 201
    }
}
