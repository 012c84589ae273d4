/*
 * Stacks a VideoView, an SVGA loading animation and a circular progress indicator in one card, so
 * that an overlay covers a local .mp4 until it can play. The caller shows the overlay with
 * setLoading, feeds download progress through setProgressValue, then calls setVideoUri. Once the
 * player is prepared, the overlay hides and playback starts with the loop and volume flags set
 * earlier. setListener must come before setVideoUri, because a missing file is reported to the
 * listener at once and player events reach it later.
 */
package com.sw.chatgpt.view.video;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sw.chatgpt.view.progress.CircleProgress;

import java.io.File;

public class MyVideoView extends CardView {

    private VideoView videoView;
    private SVGAImageView svgaImageView;
    private CircleProgress progress;

    public MyVideoView(Context context) {
        this(context, null);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * isLoop and isVolume are read only inside the prepared callback, so a change made after
     * setVideoUri still applies if it lands before the player is ready.
     */
    private boolean isLoop = false;
    private boolean isVolume = false;
    /**
     * This starts true and setLoading sets it back to true. It is cleared as soon as setVideoUri
     * finds the file, even on the pre-O type 1 path that plays nothing.
     */
    private boolean isLoading = true;

    private VideoListener listener;

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        svgaImageView = new SVGAImageView(context);
        // The progress view gets this card's attrs, so XML attributes set on the card reach the
        // CircleProgress as well.
        progress = new CircleProgress(context,attrs);

        videoView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        svgaImageView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        progress.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        // CardView is a FrameLayout, so children added later draw over earlier ones: the animation
        // and the progress sit above the video.
        addView(videoView);
        addView(svgaImageView);
        addView(progress);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
            // AUDIOFOCUS_NONE makes the VideoView request no audio focus, so a muted or looping
            // clip does not interrupt other audio.
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        SVGAParser parser = new SVGAParser(context);
        // Decoding runs asynchronously. On success the animation gets a loop count of -1 and jumps
        // to frame 1 and plays. A decode error is ignored, which leaves the animation view empty.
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
        // The scale is 0 to 100, so setProgressValue expects a percentage.
        progress.setMaxValue(100f);
    }

    /**
     * 给VideoView设置Uri
     */
    public void setVideoUri(String path,String url,int type){
        // The file name is built as path/url.mp4; for example, path "/data/v" and url "a1" give
        // /data/v/a1.mp4.
        File videoFile = new File(path+"/"+url+".mp4");
        if (videoFile.exists()){
            isLoading = false;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
                videoView.setVideoURI(Uri.fromFile(videoFile));
                // VideoView holds a seek made before preparation as pending and applies it once
                // the player is prepared.
                videoView.seekTo(1);
                videoView.setOnPreparedListener(player -> {
                    player.setLooping(isLoop);
                    if (isVolume){
                        player.setVolume(1.0F,1.0F);
                    }else {
                        player.setVolume(0.0F,0.0F);
                    }
                    // The listener hears onPrepared before the overlay hides. The progress is then
                    // reset to 0 so that the next download starts its indicator from zero.
                    listener.onPrepared(videoView);
                    svgaImageView.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    progress.setValue(0);
                    player.start();
                });
                videoView.setOnErrorListener((mp, what, extra) -> {
                    listener.onError();
                    // Returning false leaves the error unhandled as far as VideoView is concerned.
                    return false;
                });
                videoView.setOnCompletionListener(mp -> listener.onComplete());
            }else {
                // Below Android O, type 1 loads nothing and only stops playback. The overlay stays
                // as it was and no listener callback follows.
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
                        progress.setValue(0);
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
            // A missing file reports onError immediately and leaves isLoading unchanged.
            listener.onError();
        }
    }

    public MyVideoView setLoop(boolean isLoop) {
        this.isLoop = isLoop;
        return this;
    }

    public MyVideoView setVolume(boolean volume) {
        isVolume = volume;
        return this;
    }

    public MyVideoView setListener(VideoListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows the overlay again and stops the current clip. Call it before feeding progress for a
     * new download.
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
        progress.setValue(value);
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
