/*
 * Shows one image full screen, loaded with Glide from a URL passed in the launch Intent. A tap
 * closes the viewer. A long press opens a dialog whose save action checks the user's status, then
 * storage permission, and only then downloads the image through SaveBitMapUtil. The static start
 * method packs the extras that initIntentData reads back, so both sides must use the same keys.
 */
package com.sw.chatgpt.core.paint.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.dialog.LongClickPaintDialog
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.vest.subscription.SubscriptionVestActivity
import com.sw.chatgpt.databinding.ActivityPhotoViewBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.PermissionUtil
import com.sw.chatgpt.util.SaveBitMapUtil

class PhotoViewActivity : BaseMvvmActivity<ActivityPhotoViewBinding, PaintChatViewModel>() {

    private var title: String? = null
    private var question: String? = null
    private var url: String? = null

    override fun getLayout(): Int {
        return R.layout.activity_photo_view
    }


    override fun initIntentData() {
        title = intent.getStringExtra(PHOTO_TITLE)
        question = intent.getStringExtra(PHOTO_QUESTION)
        url = intent.getStringExtra(PHOTO_URL)
        // TextUtils.isEmpty treats a missing extra (null) and an empty string alike, so either one
        // makes the screen show an error toast and close.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("图片出错，请稍后重试")

            finish()
        }
    }

    override fun initData() {

    }

    override fun initView() {
        // Glide.with on the activity ties the asynchronous load to this activity's lifecycle.
        Glide.with(this@PhotoViewActivity)
            .load(url)
            .into(binding.photoView)
        ToastUtil.show("长按会有更多选项哦")

    }


    override fun initListener() {

        binding.photoView.setOnClickListener(object:OnFastClickListener(){
            override fun onViewClick(view: View) {
                finish()
            }

        })

        binding.photoView.setOnLongClickListener {
            DialogHelper.show(this@PhotoViewActivity,LongClickPaintDialog().setListener(object :LongClickPaintDialog.PaintOperateListener{
                override fun save() {
                    // 非永久会员需先开通
                    if (SpUser.getStatus() != 3) {
                        // Any status other than 3 gets the upgrade prompt instead of a download.
                        // Confirming opens the subscription screen, and cancelling does nothing.
                        DialogHelper.show(
                            this@PhotoViewActivity,
                            OpenLongVipDialog("下载图片功能需要开通永久会员")
                                .setListener(
                                    object : OppositeListener {
                                        override fun onConfirm() {
                                            startActivity(SubscriptionVestActivity::class.java)
                                        }

                                        override fun onCancel() {

                                        }

                                    }
                                )
                        )
                    }else{
                        getReadPermissions()
                    }
                }

            }))
            // Returning true consumes the long press, so lifting the finger does not also fire the
            // tap listener that would close the screen.
            true
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()

    }

    /**
     * 获取读写内存卡权限
     */
    fun getReadPermissions() {
        // Below API 23, storage permission is granted at install time, so the download starts at
        // once. From API 23 on, checkPermission must report it as granted, or this call saves
        // nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            if (PermissionUtil().checkPermission(
                    this@PhotoViewActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "保存图片需要读写存储权限")
            ) {
                // The current time in milliseconds is passed as the name argument, so each save
                // gets a different value unless two happen in the same millisecond.
                SaveBitMapUtil.returnBitMap(
                    url,
                    this@PhotoViewActivity,
                    System.currentTimeMillis().toString()
                )
            }
        } else {
            SaveBitMapUtil.returnBitMap(
                url,
                this@PhotoViewActivity,
                System.currentTimeMillis().toString()
            )
        }
    }

    companion object {
        private const val PHOTO_TITLE = "PHOTO_TITLE"
        private const val PHOTO_QUESTION = "PHOTO_QUESTION"
        private const val PHOTO_URL = "PHOTO_URL"
        @JvmStatic
        fun start(context: Activity,title:String,question:String,url:String) {
            context.startActivity(Intent(context, PhotoViewActivity::class.java).apply {
                putExtra(PHOTO_TITLE, title)
                putExtra(PHOTO_QUESTION, question)
                putExtra(PHOTO_URL, url)
            })
        }
    }

}
