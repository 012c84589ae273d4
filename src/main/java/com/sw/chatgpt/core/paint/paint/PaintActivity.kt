/*
 * Lets the user start a text-to-image drawing (type 0) or an image-to-image drawing (type 1).
 * Switching type reloads that mode's styles. A prompt comes from typing, from a hot-word example
 * or from the PaintDescActivity result. A picked picture is copied to the cache, uploaded for
 * review and kept as sourceImg once its URL returns. draw checks the inputs and builds the request
 * map from the selected size, style and slider; a returned task id opens PaintResultActivity. The
 * counters are redrawn on resume and on each LimitCountEvent.
 */
package com.sw.chatgpt.core.paint.paint

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.chatgpt.core.paint.bean.PaintSizeBean
import com.sw.chatgpt.core.paint.paint.adapter.PaintDescSecondAdapter
import com.sw.chatgpt.core.paint.paint.adapter.PaintSizeAdapter
import com.sw.chatgpt.core.paint.paint.adapter.PaintStyleAdapter
import com.sw.chatgpt.databinding.ActivityPaintBinding
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.helper.ChatFreeTimeHelper
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.ImageUtils
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * AI绘画：文字绘画(type 0)、图片绘画(type 1)
 */
class PaintActivity : BaseMvvmActivity<ActivityPaintBinding, PaintViewModel>() {

    /**
     * Current mode, 0 for text or 1 for picture; set from the intent and afterwards only by
     * setType.
     */
    private var type = 0
    /**
     * URL of the reviewed upload; it stays empty until verifyImg succeeds, and draw refuses
     * picture mode while it is empty.
     */
    private var sourceImg = ""
    private val styleAdapter = PaintStyleAdapter()
    private val sizeAdapter = PaintSizeAdapter()
    private val exampleAdapter = PaintDescSecondAdapter()

    override fun getLayout(): Int {
        return R.layout.activity_paint
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initIntentData() {
        type = intent.getIntExtra(PAINT_TYPE, 0)
        // A missing bean is allowed; its null content goes straight to setText.
        val bean = intent.getSerializableExtra(PAINT_BEAN) as PaintBean?
        binding.etCharacterToPaintDesc.setText(bean?.content)
    }

    override fun initView() {
        initTitle("AI绘画")
        binding.toolbar.toolbar.menu.add("记录").setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener {
            startActivity(PaintRecordActivity::class.java)
            true
        }
        binding.tvPaintTypeTitle.text = "选择绘画方式"
        binding.tvPaintDisc.text = "上传一张图片，AI按所选风格重新绘制"
        binding.rvPaintStyle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPaintStyle.adapter = styleAdapter
        binding.rvPaintSize.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPaintSize.adapter = sizeAdapter
        binding.rvPaintDescExample.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPaintDescExample.adapter = exampleAdapter
        // Three fixed sizes; only the 1:1 entry has true as its fifth argument, and draw falls
        // back to 768:768 if no entry has isSelect.
        sizeAdapter.setNewInstance(mutableListOf(
            PaintSizeBean("768:768", R.drawable.ic_paint_size_1_1, R.drawable.ic_paint_size_1_1_select, "1:1", true, true),
            PaintSizeBean("768:1024", R.drawable.ic_paint_size_3_4, R.drawable.ic_paint_size_3_4_select, "3:4", false, true),
            PaintSizeBean("1024:768", R.drawable.ic_paint_size_4_3, R.drawable.ic_paint_size_4_3_select, "4:3", false, true)
        ))
        // The slider and its label start at 50 together; the listener keeps them matched
        // afterwards.
        binding.sbSimilarity.progress = 50
        binding.tvSimilarity.text = "50%"
        // The preview stays hidden until an upload passes review.
        binding.clImg.visibility = View.GONE
        setType(type)
    }

    override fun initData() {
        viewModel.getHotWords()
    }

    override fun initResume() {
        showCount()
    }

    private fun showCount() {
        // 非会员显示免费次数，会员显示今日剩余次数
        ChatFreeTimeHelper().setPaintFreeTimeCount(binding.tvPaintFreeTourist)
        ChatFreeTimeHelper().setPaintDailyTimeCount(binding.tvPaintFreeVip)
    }

    /**
     * Both toggles and both panels follow the one type value. Every call, even for the current
     * mode, fetches the styles again, and the new list replaces any earlier pick.
     */
    private fun setType(type: Int) {
        this.type = type
        binding.tvCharacterToPaint.isSelected = type == 0
        binding.tvPictureToPaint.isSelected = type == 1
        binding.clCharactersToPicture.visibility = if (type == 0) View.VISIBLE else View.GONE
        binding.clPictureToPaint.visibility = if (type == 1) View.VISIBLE else View.GONE
        viewModel.getStyles(type)
    }

    override fun initListener() {
        binding.tvCharacterToPaint.setOnClickListener { setType(0) }
        binding.tvPictureToPaint.setOnClickListener { setType(1) }
        binding.tvCharacterToPaintDiscBuild.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The built prompt comes back through onActivityResult under REQUEST_DESC and
                // replaces the field.
                startActivityForResult(Intent(this@PaintActivity, PaintDescActivity::class.java), REQUEST_DESC)
            }
        })
        binding.etCharacterToPaintDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the length against 200, e.g. 37/200; it also runs when setText fills the
                // field.
                binding.tvShowTextNum.text = "${s?.length ?: 0}/200"
            }
        })
        binding.tvDelete.setOnClickListener { binding.etCharacterToPaintDesc.setText("") }
        exampleAdapter.setOnItemClickListener { _, _, position ->
            binding.etCharacterToPaintDesc.setText(exampleAdapter.data[position])
        }
        // Every item gets isTouch, not only the tapped one, and exactly one item ends up selected.
        styleAdapter.setOnItemClickListener { _, _, position ->
            styleAdapter.data.forEachIndexed { i, item ->
                item.isTouch = true
                item.isSelect = i == position
            }
            styleAdapter.notifyDataSetChanged()
        }
        sizeAdapter.setOnItemClickListener { _, _, position ->
            sizeAdapter.data.forEachIndexed { i, item -> item.isSelect = i == position }
            sizeAdapter.notifyDataSetChanged()
        }
        // Shared by the upload area and the re-upload button; both results come back under
        // REQUEST_IMG.
        val pick = object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_IMG)
            }
        }
        binding.clUpload.setOnClickListener(pick)
        binding.tvReloadImg.setOnClickListener(pick)
        binding.sbSimilarity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvSimilarity.text = "$progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        binding.tvPaintConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                draw()
            }
        })
    }

    /**
     * Checks the inputs for the current mode, then sends one map. content is blank in picture
     * mode. resolution falls back to 768:768 and style to 0 when nothing is selected. sourceImg
     * and similarity are added only in picture mode, with similarity being the slider's raw
     * progress, e.g. 50 at start.
     */
    private fun draw() {
        val content = binding.etCharacterToPaintDesc.text.toString().trim()
        // Text mode needs a prompt; picture mode needs a reviewed upload but ignores the prompt.
        if (type == 0 && content.isEmpty()) {
            ToastUtil.show("请输入画面描述")
            return
        }
        if (type == 1 && sourceImg.isEmpty()) {
            ToastUtil.show("请先上传图片")
            return
        }
        val map = HashMap<String, Any>()
        map["content"] = if (type == 0) content else ""
        map["resolution"] = sizeAdapter.data.firstOrNull { it.isSelect }?.sizeID ?: "768:768"
        map["style"] = styleAdapter.data.firstOrNull { it.isSelect }?.id ?: 0
        if (type == 1) {
            map["sourceImg"] = sourceImg
            map["similarity"] = binding.sbSimilarity.progress
        }
        viewModel.draw(type, map)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Each new style list replaces the adapter's items and their selection.
        viewModel.styleResult.observe(this) {
            styleAdapter.setNewInstance(it.list)
        }
        viewModel.hotWordsResult.observe(this) {
            exampleAdapter.setNewInstance(it.list)
        }
        // Swaps the upload area for the preview once the reviewed URL arrives; a later re-upload
        // replaces it.
        viewModel.upLoadResult.observe(this) {
            sourceImg = it
            ImageUtils.loadImg(binding.ivUploadImg, it)
            binding.clUpload.visibility = View.GONE
            binding.clImg.visibility = View.VISIBLE
        }
        // type is read when the id arrives, so a mode switch in the meantime changes what is
        // passed.
        viewModel.drawResult.observe(this) {
            PaintResultActivity.start(this, it, type, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        if (requestCode == REQUEST_DESC) {
            binding.etCharacterToPaintDesc.setText(data.getStringExtra(PaintDescActivity.PAINT_DESC))
        } else if (requestCode == REQUEST_IMG && data.data != null) {
            // 复制到本地后上传审核
            val file = File(cacheDir, "paint_upload.jpg")
            // Copies the picked content into one fixed cache file, replacing the last copy; use
            // closes both streams.
            contentResolver.openInputStream(data.data!!)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            // On success, upLoadResult carries the reviewed URL to the observer above.
            viewModel.verifyImg(file)
        }
    }

    /**
     * Delivered on the main thread, so the counters can be redrawn directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLimitCountEvent(event: LimitCountEvent?) {
        showCount()
    }

    companion object {
        private const val PAINT_TYPE = "PAINT_TYPE"
        private const val PAINT_BEAN = "PAINT_BEAN"
        /**
         * These request codes keep the prompt-builder and picker results apart in
         * onActivityResult.
         */
        private const val REQUEST_DESC = 101
        private const val REQUEST_IMG = 102

        @JvmStatic
        fun start(context: Activity, type: Int, bean: PaintBean) {
            context.startActivity(
                Intent(context, PaintActivity::class.java)
                    .putExtra(PAINT_TYPE, type)
                    .putExtra(PAINT_BEAN, bean)
            )
        }
    }
}
