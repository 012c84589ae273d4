/*
 * A draggable magnet button filled by an SVGA image view, which shows nothing until
 * setSvgaImageViewResource has decoded an asset. Decoding reports back through SVGAParser's
 * callback, and taps reported by the base class go to the listener given to setMagnetViewListener.
 */
package com.sw.chatgpt.view.flow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Floating feedback-reply button of the chat screen; it plays an SVGA asset.
 */
public class FloatingFeedBackView extends FloatingMagnetView {

    private final SVGAImageView svgaImageView;
    private MagnetViewListener listener;

    public FloatingFeedBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        svgaImageView = new SVGAImageView(context);
        addView(svgaImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        this.listener = listener;
    }

    public void setSvgaImageViewResource(String assetName) {
        setSvgaImageViewResource(assetName, null);
    }

    /** Plays the asset in a loop; onLoaded runs once it is shown. */
    public void setSvgaImageViewResource(String assetName, Runnable onLoaded) {
        // A new parser is made for each call, and the result only reaches the view in onComplete,
        // so until then the view keeps whatever it showed before.
        new SVGAParser(getContext()).decodeFromAssets(assetName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                svgaImageView.setVideoItem(videoItem);
                svgaImageView.setLoops(-1);
                // Starts from the first frame and plays, so onLoaded runs after playback has
                // begun.
                svgaImageView.stepToFrame(0, true);
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }

            // On a failed decode the view is left as it was and onLoaded is not run.
            @Override
            public void onError() {
            }
        });
    }

    @Override
    protected void onMagnetClick() {
        if (listener != null) {
            listener.onClick(this);
        }
    }

    public interface MagnetViewListener {
        void onRemove(FloatingFeedBackView magnetView);

        void onClick(FloatingFeedBackView magnetView);
    }
}
