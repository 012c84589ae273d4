package com.sw.chatgpt.core.main.chat

import android.widget.VideoView
import com.sw.chatgpt.view.video.MyVideoView

/**
 * The muted video played while the greeting is spoken; the speech's end returns to idle.
 */
internal class VideoListenerOnBegin(private val fragment: ChatFragment) : MyVideoView.VideoListener {
    /**
     * Completion needs nothing here, because the end of the speech returns to idle, not the end of
     * the video.
     */
    override fun onComplete() {}

    override fun onError() {
        // A failed play downloads and unpacks the current portrait's video again.
        fragment.downLoadAndUnZipMp4(fragment.nowPortraitItemIndex)
    }

    override fun onPrepared(videoView: VideoView) {}
}
