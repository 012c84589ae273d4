/*
 * Builds a VideoView in code, places it in the plain screen's content area and starts the course
 * URL right away. The activity's onPause, onResume and onDestroy pause, resume and release the
 * player, so it does not run on after the screen is gone.
 */
package com.sw.chatgpt.core.course

import android.os.Bundle
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.core.setPlainContent
import com.sw.chatgpt.http.HttpConstant
import xyz.doikki.videoplayer.player.VideoView

/**
 * Plays the course video.
 */
class CourseActivity : BaseActivity() {

    private lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoView = VideoView(this)
        setPlainContent("使用教程").addView(videoView)
        videoView.setUrl(HttpConstant.URL_COURSE_VIDEO)
        videoView.addOnStateChangeListener(CourseStateListener())
        videoView.start()
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
    }

    override fun onBackPressed() {
        // The player handles back first, and the activity closes only when the player returns
        // false.
        if (!videoView.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
