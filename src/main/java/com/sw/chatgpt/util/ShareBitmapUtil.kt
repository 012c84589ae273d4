/*
 * combineBitmap draws a fixed 720 by 960 white poster: the app label at y 140, a caption at y 210,
 * and a 480-pixel QR code of the url from y 300. It returns null when the encoder rejects the url.
 */
package com.sw.chatgpt.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * The invite poster: the app's name and a QR code of the share link on a white card.
 */
object ShareBitmapUtil {
    private const val WIDTH = 720
    private const val HEIGHT = 960
    private const val QR_SIZE = 480

    @JvmStatic
    fun combineBitmap(context: Context, url: String): Bitmap? {
        val matrix = try {
            QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        } catch (e: WriterException) {
            return null
        }
        val poster = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(poster)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.BLACK
        // CENTER alignment makes WIDTH / 2 the midpoint of each text line.
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = 48f
        canvas.drawText(context.applicationInfo.loadLabel(context.packageManager).toString(), WIDTH / 2f, 140f, paint)
        paint.textSize = 32f
        canvas.drawText("扫码下载，领取免费次数", WIDTH / 2f, 210f, paint)
        // Pixel i lies at column i % 480 and row i / 480; for example, i = 961 is column 1 of row
        // 2.
        val pixels = IntArray(QR_SIZE * QR_SIZE) {
            if (matrix.get(it % QR_SIZE, it / QR_SIZE)) Color.BLACK else Color.WHITE
        }
        val qr = Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888)
        // (720 - 480) / 2 = 120 centres the code horizontally.
        canvas.drawBitmap(qr, (WIDTH - QR_SIZE) / 2f, 300f, null)
        return poster
    }
}
