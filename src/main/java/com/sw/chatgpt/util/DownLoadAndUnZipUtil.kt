/*
 * check looks only at the folder on disk to decide whether a download is needed. downloadAndZip
 * calls onDownLoadStart and needDownLoad directly on the caller's thread. OkHttp then fetches the
 * zip on its own thread, and the code writes it beside the folder, unzips it and deletes it. The
 * later callbacks follow in the order progress, onDownLoadComplete, startUnzip, then
 * onUnzipSuccess or onUnzipFail. A bad url, a network error or a non-2xx reply ends in
 * onDownLoadError instead.
 */
package com.sw.chatgpt.util

import android.os.Handler
import android.os.Looper
import com.sw.basiclib.base.BaseApplication
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * A portrait's videos come as one zip at its videoUrl; it is downloaded and unzipped into a
 * folder of its own, whose path becomes the portrait's localPath. The callbacks come on the main
 * thread.
 */
object DownLoadAndUnZipUtil {
    /**
     * check answers with exactly one of these two.
     */
    interface FileCheckListener {
        fun notNeedDownLoad(filePath: String)
        fun needDownLoad()
    }

    /**
     * The steps of downloadAndZip, from start through unzip.
     */
    interface UnZipListener {
        fun needDownLoad()
        fun onDownLoadStart()
        fun downLoadProgress(nowByte: Int, totalByte: Int)
        fun onDownLoadError()
        fun onDownLoadComplete()
        fun startUnzip()
        fun onUnzipSuccess(filePath: String)
        fun onUnzipFail()
    }

    /**
     * One OkHttp client is shared by every download.
     */
    private val client = OkHttpClient()
    /**
     * Posts listener calls onto the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** The folder for this portrait's current videos: by id and by the zip's name. */
    private fun portraitDir(bean: PortraitItemBean): File {
        // Example: id 7 with a videoUrl ending in /v3.zip gives filesDir/portrait/7_v3. A new zip
        // name gives a new, empty folder, so check reports a download again.
        val name = bean.videoUrl.orEmpty().substringAfterLast('/').substringBefore('.')
        return File(BaseApplication.getInstance().filesDir, "portrait/${bean.id}_$name")
    }

    @JvmStatic
    fun check(bean: PortraitItemBean, listener: FileCheckListener) {
        val dir = portraitDir(bean)
        // list() is null for a missing folder, which counts as empty.
        if (dir.list()?.isNotEmpty() == true) {
            listener.notNeedDownLoad(dir.absolutePath)
        } else {
            listener.needDownLoad()
        }
    }

    @JvmStatic
    fun downloadAndZip(bean: PortraitItemBean, listener: UnZipListener) {
        val dir = portraitDir(bean)
        listener.onDownLoadStart()
        listener.needDownLoad()
        val url = bean.videoUrl.orEmpty().toHttpUrlOrNull()
        if (url == null) {
            handler.post { listener.onDownLoadError() }
            return
        }
        val request = Request.Builder().url(url).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post { listener.onDownLoadError() }
            }

            override fun onResponse(call: Call, response: Response) {
                // Example: the folder portrait/7_v3 downloads to portrait/7_v3.zip, outside the
                // folder that check inspects.
                val zip = File(dir.parentFile, dir.name + ".zip")
                try {
                    response.use {
                        // Thrown so a failed reply takes the same error path as a broken stream.
                        if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                        val body = it.body!!
                        // contentLength is -1 when the reply gives no length, so total may be -1.
                        val total = body.contentLength().toInt()
                        dir.parentFile!!.mkdirs()
                        zip.outputStream().use { out ->
                            val input = body.byteStream()
                            val buffer = ByteArray(8192)
                            var now = 0
                            var n = input.read(buffer)
                            while (n >= 0) {
                                out.write(buffer, 0, n)
                                now += n
                                // A val copy, so each posted lambda reports the count at its own
                                // read and not a later one.
                                val progress = now
                                handler.post { listener.downLoadProgress(progress, total) }
                                n = input.read(buffer)
                            }
                        }
                    }
                } catch (e: IOException) {
                    // A partial zip is removed on any write error.
                    zip.delete()
                    handler.post { listener.onDownLoadError() }
                    return
                }
                handler.post {
                    listener.onDownLoadComplete()
                    listener.startUnzip()
                }
                val unzipped = try {
                    unzip(zip, dir)
                    true
                } catch (e: IOException) {
                    // The half-filled folder is removed, so check will not take it as complete.
                    dir.deleteRecursively()
                    false
                } finally {
                    zip.delete()
                }
                handler.post {
                    if (unzipped) listener.onUnzipSuccess(dir.absolutePath) else listener.onUnzipFail()
                }
            }
        })
    }

    private fun unzip(zip: File, dir: File) {
        ZipInputStream(zip.inputStream()).use { input ->
            var entry = input.nextEntry
            while (entry != null) {
                val file = File(dir, entry.name)
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile!!.mkdirs()
                    // copyTo stops at the end of the current entry.
                    file.outputStream().use { input.copyTo(it) }
                }
                entry = input.nextEntry
            }
        }
    }
}
