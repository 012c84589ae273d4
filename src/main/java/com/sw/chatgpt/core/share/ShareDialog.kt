/*
 * Shows a bitmap in a dialog. On confirm it saves the image to the shared media store and offers
 * it through the system share chooser.
 */
package com.sw.chatgpt.core.share

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import com.sw.chatgpt.R
import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.interface_.SingleListener

/**
 * Shows the invite poster; sharing hands it to the system share sheet.
 */
class ShareDialog(private val bitmap: Bitmap) : BaseAlertDialog("邀请好友", "分享海报邀请好友，好友登录后双方均可获得免费次数", "分享") {

    override fun getLayout(): Int = R.layout.dialog_image

    override fun initView() {
        super.initView()
        requireView().findViewById<ImageView>(R.id.iv_image)!!.setImageBitmap(bitmap)
    }

    override fun onConfirmClick() {
        // insertImage stores the bitmap in the shared images collection and returns its content
        // URI string, or null on failure. On null no chooser opens.
        val path = MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap, "share", null)
        if (path != null) {
            val intent = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
            startActivity(Intent.createChooser(intent, "分享到"))
        }
        // The base confirm handling runs whether or not sharing started.
        super.onConfirmClick()
    }

    fun setListener(listener: SingleListener): ShareDialog {
        confirmAction = listener::onConfirm
        return this
    }
}
