package com.sw.chatgpt.core.main.chat

import com.sw.chatgpt.chache.SpAIPortrait
import com.sw.chatgpt.util.DownLoadAndUnZipUtil

/**
 * Follows a portrait's video download in its fileStatus (0 asked, 1 started, 2 downloading,
 * 3 download failed, 4 downloaded, 5 unzipping, 6 ready, 7 unzip failed); the selected portrait
 * shows the progress and starts playing once ready.
 */
internal class DownLoadAndUnZipMp4Listener(private val index: Int, private val fragment: ChatFragment) :
    DownLoadAndUnZipUtil.UnZipListener {

    /**
     * Looked up on every callback, so the status goes to whatever item is at index now.
     */
    private val item get() = fragment.portraitArrayList[index]

    override fun needDownLoad() {
        item.fileStatus = 0
    }

    override fun onDownLoadStart() {
        item.fileStatus = 1
    }

    override fun downLoadProgress(nowByte: Int, totalByte: Int) {
        item.fileStatus = 2
        // A total of 0 would divide by zero; 512 of 2048 bytes gives 25.
        if (index == fragment.nowPortraitItemIndex && totalByte > 0) {
            // The Float multiply keeps nowByte * 100 from overflowing Int on large files.
            fragment.binding.chatMain.mvvPersonalAssistantIconOpen.setProgressValue(nowByte * 100f / totalByte)
        }
    }

    override fun onDownLoadError() {
        item.fileStatus = 3
    }

    override fun onDownLoadComplete() {
        item.fileStatus = 4
    }

    override fun startUnzip() {
        item.fileStatus = 5
    }

    override fun onUnzipSuccess(filePath: String) {
        item.fileStatus = 6
        item.localPath = filePath
        // Saved with its local path before the screen is told, so a restart finds the unzipped
        // video.
        SpAIPortrait.setSysAiBean(item)
        if (index == fragment.nowPortraitItemIndex) {
            fragment.isShowPortrait.postValue(index)
        }
    }

    override fun onUnzipFail() {
        item.fileStatus = 7
    }
}
