/*
 * Shows the outcome of an AI painting job, either a text-prompt result (type 0) or an
 * image-to-image result (type 1), identified by an id passed through start(). When the job is
 * still running, a looping SVGA animation is shown and each repeat asks the view model for the
 * result again. The LiveData observers in initResponseListener then swap the view between the
 * animation, a failure panel and the result panel. Saving the picture is gated first by the user
 * status and then by storage permissions, and it reads whichever result bean the observers stored.
 */
package com.sw.chatgpt.core.paint.paint

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View

import androidx.core.app.ActivityCompat

import com.opensource.svgaplayer.SVGACallback
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.CharacterPaintBean
import com.sw.chatgpt.core.paint.bean.PicturePaintBean
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.vest.subscription.SubscriptionVestActivity
import com.sw.chatgpt.databinding.ActivityPaintResultBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.PermissionUtil
import com.sw.chatgpt.util.SaveBitMapUtil
import com.yanzhenjie.permission.AndPermission

/**
 * ai 绘画结果
 */
class PaintResultActivity : BaseMvvmActivity<ActivityPaintResultBinding, PaintViewModel>() {

    /**
     * Passed with !! to both fetch calls, so the launching code must always supply it through
     * start().
     */
    private var paintId: String? = null
    /**
     * 0 routes to getPaintResultInfo and characterPaintResult, 1 to getImgToImgInfo and
     * picturePaintResult; any other value fetches nothing and saves nothing.
     */
    private var paintType = 0

    /**
     * Set only by the observers when a status-3 bean arrives; until then savePicture passes a null
     * url and task id.
     */
    private var characterPaintResult: CharacterPaintBean? = null
    private var picturePaintResult: PicturePaintBean? = null

    /**
     * Defaults to true when the extra is absent, so the page starts in polling mode.
     */
    private var isDraw: Boolean = true // 是否正在绘画

    override fun initIntentData() {
        paintId = intent.getStringExtra(AI_PAINT_ID)
        paintType = intent.getIntExtra(AI_PAINT_TYPE, 0)
        isDraw = intent.getBooleanExtra(AI_PAINT_DRAWING, true)
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_result
    }

    override fun initData() {
    }

    /**
     * When the job is already finished, one fetch is made here; while drawing, fetches come only
     * from the animation's onRepeat.
     */
    override fun initView() {
        if (!isDraw) {
            binding.svgaTop.stepToFrame(10, false)
            binding.clShowSvga.visibility = View.GONE
            binding.nsvShowResult.visibility = View.VISIBLE
            when (paintType) {
                0 -> {
                    viewModel.getPaintResultInfo(paintId!!)
                }
                1 -> {
                    viewModel.getImgToImgInfo(paintId!!)
                }
            }
        }
    }

    override fun initListener() {
        binding.svgaTop.callback = object : SVGACallback {
            override fun onPause() {
            }

            override fun onFinished() {
            }

            // Each completed loop of the animation triggers another fetch, so the polling interval
            // equals one animation cycle; it stops once an observer steps the animation to a frame
            // with playback off.
            override fun onRepeat() {
                when (paintType) {
                    0 -> {
                        viewModel.getPaintResultInfo(paintId!!)
                    }
                    1 -> {
                        viewModel.getImgToImgInfo(paintId!!)
                    }
                }
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
        binding.tvPaintCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Copies the prompt text shown in tvTipDesc, which is filled only for type-0
                // results.
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("Label", binding.tvTipDesc.text.toString())
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                ToastUtil.show("已复制到粘贴板~")
            }
        })

        binding.rlBottom.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Any status other than 3 gets the membership dialog, whose confirm opens the
                // subscription screen; only status 3 continues to the permission check and save.
                if (SpUser.getStatus() != 3) {
                    DialogHelper.show(this@PaintResultActivity, OpenLongVipDialog("下载图片功能需要开通永久会员").setListener(object : OppositeListener {
                        override fun onConfirm() {
                            startActivity(SubscriptionVestActivity::class.java)
                        }

                        override fun onCancel() {
                        }
                    }))
                } else {
                    getReadPermissions()
                }
            }
        })
    }

    override fun initResume() {

    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Both observers follow the same rule: a null bean or status 0 shows the failure panel,
        // and status 3 stores the bean and shows the result; any other status leaves the views
        // untouched, so the animation keeps looping and polling.
        viewModel.let { vm ->
            vm.paintResult.observe(this) { bean ->
                if (bean != null) {
                    when (bean.status) {
                        0 -> {
                            binding.svgaTop.stepToFrame(10, false)
                            binding.clShowFail.visibility = View.VISIBLE
                            binding.clShowSvga.visibility = View.GONE
                            binding.nsvShowResult.visibility = View.GONE
                        }
                        3 -> {
                            characterPaintResult = bean
                            binding.nsvShowResult.visibility = View.VISIBLE
                            binding.svgaTop.stepToFrame(10, false)
                            binding.clShowSvga.visibility = View.GONE
                            binding.clShowFail.visibility = View.GONE
                            // A text result shows its prompt and info block and hides the
                            // source-image card.
                            ImageUtils.loadImg(binding.ivPhoto, bean.imgUrl)
                            binding.tvTipDesc.text = bean.content
                            binding.cvPhotoImg.visibility = View.GONE
                            binding.clInfo.visibility = View.VISIBLE
                        }
                    }
                } else {
                    binding.svgaTop.stepToFrame(10, false)
                    binding.clShowFail.visibility = View.VISIBLE
                    binding.clShowSvga.visibility = View.GONE
                    binding.nsvShowResult.visibility = View.GONE
                }
            }

            vm.getImgToImgInfoResult.observe(this) { bean ->
                if (bean != null) {
                    when (bean.status) {
                        0 -> {
                            binding.svgaTop.stepToFrame(10, false)
                            binding.clShowFail.visibility = View.VISIBLE
                            binding.clShowSvga.visibility = View.GONE
                            binding.nsvShowResult.visibility = View.GONE
                        }
                        3 -> {
                            // Stored so that savePicture can read its imgUrl and taskId later.
                            picturePaintResult = bean
                            binding.nsvShowResult.visibility = View.VISIBLE
                            binding.svgaTop.stepToFrame(10, false)
                            binding.clShowSvga.visibility = View.GONE
                            binding.clShowFail.visibility = View.GONE
                            ImageUtils.loadImg(binding.ivPhoto, bean.imgUrl)
                            // An image result shows the source image next to the output and hides
                            // the info block.
                            binding.cvPhotoImg.visibility = View.VISIBLE
                            binding.clInfo.visibility = View.GONE
                            ImageUtils.loadImg(binding.ivPhotoImg, bean.sourceImg)
                        }
                    }
                } else {
                    binding.svgaTop.stepToFrame(10, false)
                    binding.clShowFail.visibility = View.VISIBLE
                    binding.clShowSvga.visibility = View.GONE
                    binding.nsvShowResult.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Checked as a set: saving proceeds immediately only when every entry is already held.
     */
    private val permissions = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * If every permission is already held, the picture is saved at once; otherwise a runtime
     * request is made through the permission library, saving on grant and falling back to refuse()
     * on denial.
     */
    private fun getReadPermissions() {
        if (AndPermission.hasPermissions(this, permissions)) {
            savePicture()
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(permissions)
                    .onGranted { savePicture() }
                    .onDenied { refuse() }
                    .start()
        }
    }

    /**
     * From Android M onward the save happens only if PermissionUtil's check returns true; below M
     * there are no runtime permissions, so the save goes ahead directly.
     */
    private fun refuse() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtil().checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, "保存图片需要读写存储权限")) {
                savePicture()
            }
        } else {
            savePicture()
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For request code 10001, the first denied entry ends handling: if a rationale can be
        // shown, the request is retried, otherwise a toast points to settings, and nothing is
        // saved. If every entry is granted, or grantResults is empty, the picture is saved.
        when (requestCode) {
            10001 -> {
                for (i in grantResults.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        val shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])
                        if (shouldShowRequestPermissionRationale) {
                            getReadPermissions()
                        } else {
                            ToastUtil.show("请在设置中打开权限")
                        }
                        return
                    }
                }
                savePicture()
            }
        }
    }

    /**
     * Uses paintType to choose which stored bean to read, so the save matches the result path that
     * was fetched.
     */
    private fun savePicture() {
        when (paintType) {
            0 -> {
                val picUrl = characterPaintResult?.imgUrl
                SaveBitMapUtil.returnBitMap(picUrl, this@PaintResultActivity, characterPaintResult?.taskId)
            }
            1 -> {
                val picUrl = picturePaintResult?.imgUrl
                SaveBitMapUtil.returnBitMap(picUrl, this@PaintResultActivity, picturePaintResult?.taskId)
            }
        }
    }

    companion object {
        private const val AI_PAINT_ID = "AI_PAINT_ID"
        private const val AI_PAINT_TYPE = "AI_PAINT_TYPE"
        private const val AI_PAINT_DRAWING = "AI_PAINT_DRAWING"

        /**
         * The only way the three extras are set here; isDraw false skips the animation and fetches
         * once in initView.
         */
        @JvmStatic
        fun start(context: Activity, id: String, type: Int, isDraw: Boolean) {
            context.startActivity(
                Intent(context, PaintResultActivity::class.java)
                    .putExtra(AI_PAINT_ID, id)
                    .putExtra(AI_PAINT_TYPE, type)
                    .putExtra(AI_PAINT_DRAWING, isDraw)
            )
        }
    }
}
