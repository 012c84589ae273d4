/*
 * recGeneralBasic points the SDK's general basic params at the file path and starts recognition.
 * Both SDK callbacks end in one onResult call on the single-method listener.
 */
package com.sw.chatgpt.helper

import android.content.Context
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.baidu.ocr.sdk.model.GeneralResult
import java.io.File

/**
 * Text from a photo through the OCR SDK; the answer is its JSON (ScanBean), null on an error.
 */
object OCRHelper {

    interface SingleListener {
        fun onResult(result: String?)
    }

    @JvmStatic
    fun recGeneralBasic(context: Context, filePath: String, listener: SingleListener) {
        val params = GeneralBasicParams()
        params.setImageFile(File(filePath))
        OCR.getInstance(context).recognizeGeneralBasic(params, object : OnResultListener<GeneralResult> {
            override fun onResult(result: GeneralResult) {
                // jsonRes passes the SDK's raw JSON on, unparsed.
                listener.onResult(result.jsonRes)
            }

            // Every kind of error reaches the caller as the same null.
            override fun onError(error: OCRError) {
                listener.onResult(null)
            }
        })
    }
}
