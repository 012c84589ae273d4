/*
 * returnBitMap works on a new thread. It opens the url, decodes the bitmap, inserts a MediaStore
 * image row and writes a quality-100 JPEG into it. Then it shows a success or failure toast on the
 * UI thread.
 */
package com.sw.chatgpt.util

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import com.silas.toast.ToastUtil
import java.net.URL
import kotlin.concurrent.thread

/**
 * Downloads a picture and saves it to the phone's gallery under the given name.
 */
object SaveBitMapUtil {
    @JvmStatic
    fun returnBitMap(url: String?, activity: Activity, name: String?) {
        thread {
            // Any exception, including one from a null or malformed url, counts as failure.
            val saved = try {
                val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                // Without a name, the current milliseconds become the file name.
                save(activity, bitmap, name ?: System.currentTimeMillis().toString())
            } catch (e: Exception) {
                false
            }
            activity.runOnUiThread {
                ToastUtil.show(if (saved) "图片已保存到相册" else "图片保存失败，请稍后重试")
            }
        }
    }

    private fun save(activity: Activity, bitmap: Bitmap?, name: String): Boolean {
        if (bitmap == null) return false
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "$name.jpg")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // A null Uri from insert means no row was made, so nothing is saved.
        val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: return false
        // A null stream from the resolver also returns false.
        activity.contentResolver.openOutputStream(uri)?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        } ?: return false
        return true
    }
}
