/*
 * Has the same load-then-play flow as the circular-progress card, but shows download progress on a
 * small horizontal ProgressBar with a gray background. setLoading raises the overlay, and
 * setProgressValue rounds percentages onto the bar. setVideoUri then loads path/url.mp4, and the
 * prepared callback hides the overlay and starts playback with the stored loop and volume flags. A
 * listener must be set before setVideoUri, since a missing file reports onError immediately.
 */
package com.sw.chatgpt.view.video;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sw.chatgpt.R;

import java.io.File;

public class MyVideoViewNew extends CardView {

    private VideoView videoView;
    private SVGAImageView svgaImageView;
    private ProgressBar progress;

    public MyVideoViewNew(Context context) {
        this(context, null);
    }

    public MyVideoViewNew(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * isLoop and isVolume are read only when the player becomes prepared, so late changes still
     * apply if they come before that point.
     */
    private boolean isLoop = false;
    private boolean isVolume = false;
    /**
     * This is true until setVideoUri finds the file and again after setLoading. The pre-O type 1
     * path also clears it, although nothing plays there.
     */
    private boolean isLoading = true;

    private VideoListener listener;

    public MyVideoViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        svgaImageView = new SVGAImageView(context);
        // The horizontal platform style turns the ProgressBar into a bar rather than a spinner.
        progress = new ProgressBar(context,attrs,android.R.attr.progressBarStyleHorizontal);
        progress.setBackgroundResource(R.color.gray_999999);

        videoView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        // These sizes are raw pixels (45x45 and 100x10), so they do not scale with screen density.
        svgaImageView.setLayoutParams(new LinearLayout.LayoutParams(45,45));
        progress.setLayoutParams(new LinearLayout.LayoutParams(100,10));
        // Children added later draw on top in this FrameLayout-based card, so the video stays
        // underneath the overlay.
        addView(videoView);
        addView(svgaImageView);
        addView(progress);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
            // With AUDIOFOCUS_NONE, playback does not take audio focus away from other apps.
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        SVGAParser parser = new SVGAParser(context);
        // The parse completes asynchronously. The result loops with a count of -1 starting from
        // frame 1, and a parse error leaves the animation empty.
        parser.decodeFromAssets("downding.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                svgaImageView.setVideoItem(videoItem);
                svgaImageView.setLoops(-1);
                svgaImageView.stepToFrame(1,true);
            }
            @Override
            public void onError() {
            }
        }, list -> {
        });
        // The bar runs from 0 to 100, which matches the percentages passed to setProgressValue.
        progress.setMax(100);
    }

    /**
     * 给VideoView设置Uri
     */
    public void setVideoUri(String path,String url,int type){
        // For example, path "/data/v" and url "a1" resolve to /data/v/a1.mp4.
        File videoFile = new File(path+"/"+url+".mp4");
        if (videoFile.exists()){
            isLoading = false;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
                videoView.setVideoURI(Uri.fromFile(videoFile));
                // This seek to 1 ms is kept pending by VideoView until preparation completes.
                videoView.seekTo(1);
                videoView.setOnPreparedListener(player -> {
                    player.setLooping(isLoop);
                    if (isVolume){
                        player.setVolume(1.0F,1.0F);
                    }else {
                        player.setVolume(0.0F,0.0F);
                    }
                    // onPrepared reaches the listener first. The bar is then hidden and reset to
                    // 0, ready for the next download.
                    listener.onPrepared(videoView);
                    svgaImageView.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    progress.setProgress(0);
                    player.start();
                });
                videoView.setOnErrorListener((mp, what, extra) -> {
                    listener.onError();
                    // Returning false does not mark the error as handled for VideoView.
                    return false;
                });
                videoView.setOnCompletionListener(mp -> listener.onComplete());
            }else {
                // Before Android O, type 1 only stops playback: no URI is set, no listeners are
                // attached and the overlay is left visible.
                if (type!=1){
                    videoView.setVideoURI(Uri.fromFile(videoFile));
                    videoView.seekTo(1);
                    videoView.setOnPreparedListener(player -> {
                        player.setLooping(isLoop);
                        if (isVolume){
                            player.setVolume(1.0F,1.0F);
                        }else {
                            player.setVolume(0.0F,0.0F);
                        }
                        listener.onPrepared(videoView);
                        progress.setVisibility(View.GONE);
                        progress.setProgress(0);
                        svgaImageView.setVisibility(View.GONE);
                        player.start();
                    });
                    videoView.setOnErrorListener((mp, what, extra) -> {
                        listener.onError();
                        return false;
                    });
                    videoView.setOnCompletionListener(mp -> listener.onComplete());
                }else {
                    videoView.stopPlayback();
                }
            }
        }else {
            // If the file does not exist, the listener gets onError right away and isLoading keeps
            // its previous value.
            listener.onError();
        }
    }

    public MyVideoViewNew setLoop(boolean isLoop) {
        this.isLoop = isLoop;
        return this;
    }

    public MyVideoViewNew setVolume(boolean volume) {
        isVolume = volume;
        return this;
    }

    public MyVideoViewNew setListener(VideoListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows the animation and bar again and stops any current playback, so it should precede
     * progress updates for a new file.
     */
    public void setLoading(){
        svgaImageView.setVisibility(View.VISIBLE);
        progress.setVisibility(View.VISIBLE);
        videoView.stopPlayback();
        isLoading = true;
    }

    public boolean getIsLoading(){
        return isLoading;
    }

    public void setProgressValue(float value){
        // The float is rounded to the bar's integer scale, so 42.6 becomes 43 and 42.4 becomes 42.
        progress.setProgress(Math.round(value));
    }

    /**
     * 监听器
     */
    public interface VideoListener {
        void onPrepared(VideoView playerView);
        void onError();
        void onComplete();
    }
}
