package com.sw.chatgpt.testing

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.baidu.ocr.sdk.model.GeneralResult
import com.sw.basiclib.utils.SPUtils
import org.robolectric.Shadows.shadowOf

/**
 * Taps the scan button of screen, takes the photo and lets its text recognition fail (no network).
 */
fun failTextScan(screen: Activity, scan: View) {
    // OCR's static instance is replaced by one whose basic recognition always reports an error,
    // and set back to null afterwards.
    val ocr = OCR::class.java.getDeclaredField("instance").apply { isAccessible = true }
    ocr.set(null, object : OCR() {
        override fun recognizeGeneralBasic(params: GeneralBasicParams, listener: OnResultListener<GeneralResult>) = listener.onError(OCRError("网络错误"))
    })
    try {
        // Flag and camera permission are set before the click so the scan starts the photo
        // activity for result.
        SPUtils.put("ocr_init", true)
        shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA)
        Thread.sleep(500) // a scan button may drop a click that comes within 500 ms of the last
        scan.performClick()
        // Hands the photo activity's result back as if a photo was taken.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
    } finally {
        // Cleared even on failure so later tests do not get the failing instance.
        ocr.set(null, null)
    }
}
