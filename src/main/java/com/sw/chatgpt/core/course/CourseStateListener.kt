/*
 * Listens for BaseVideoView state callbacks, logging playback state changes and doing nothing on
 * player state changes.
 */
package com.sw.chatgpt.core.course

import com.silas.log.KLog
import xyz.doikki.videoplayer.player.BaseVideoView

class CourseStateListener : BaseVideoView.OnStateChangeListener {
    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun onPlayStateChanged(playState: Int) {
        // Logs the raw playback state integer at error level.
        KLog.e("sampleuser：：onPlayStateChanged:：$playState")
    }
}
