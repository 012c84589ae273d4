// Stand-in for SVGAPlayer-Android's SVGAImageView: an ImageView that shows the parsed asset, with
// its content description written over it as the app's placeholder pictures have, and calls back
// as the player would, one loop a second. Like the real view it takes the layout
// attributes source (an asset name) and autoPlay (default true).
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Unlike SVGAPlayer, nothing is animated: the asset's one picture stays still, onStep is never
 * called, and each one-second timer tick counts as a loop.
 */
public class SVGAImageView extends AppCompatImageView {
    private static final long LOOP_MILLIS = 1000L;

    private final Paint wordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopEnd = this::onLoopEnd;
    private int loops;
    private int played;
    private boolean running;
    @Nullable
    private SVGACallback callback;
    @Nullable
    private SVGAVideoEntity videoItem;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) {
            return;
        }
        String source = null;
        boolean autoPlay = true;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("source".equals(attrs.getAttributeName(i))) {
                source = attrs.getAttributeValue(i);
            } else if ("autoPlay".equals(attrs.getAttributeName(i))) {
                autoPlay = attrs.getAttributeBooleanValue(i, true);
            }
        }
        if (source != null) {
            final boolean play = autoPlay;
            new SVGAParser(context).decodeFromAssets(source, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity item) {
                    setVideoItem(item);
                    if (play) {
                        stepToFrame(0, true);
                    }
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    public void setVideoItem(@Nullable SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        setImageBitmap(videoItem == null ? null : videoItem.image);
    }

    public int getLoops() {
        return loops;
    }

    /** 0 or less plays forever. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    @Nullable
    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(@Nullable SVGACallback callback) {
        this.callback = callback;
    }

    /** Pauses (calling back onPause), then plays again from the start when andPlay is set. */
    public void stepToFrame(int frame, boolean andPlay) {
        handler.removeCallbacks(loopEnd);
        if (running && callback != null) {
            callback.onPause();
        }
        running = false;
        if (andPlay && videoItem != null) {
            running = true;
            played = 0;
            handler.postDelayed(loopEnd, LOOP_MILLIS);
        }
    }

    private void onLoopEnd() {
        played++;
        if (loops > 0 && played >= loops) {
            running = false;
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        if (callback != null) {
            callback.onRepeat();
        }
        handler.postDelayed(loopEnd, LOOP_MILLIS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The library view does not draw its content description; this one paints it centred,
        // shrunk so it fits the width.
        CharSequence word = getContentDescription();
        if (word != null && word.length() > 0) {
            wordPaint.setColor(Color.BLACK);
            wordPaint.setTextAlign(Paint.Align.CENTER);
            wordPaint.setTextSize(Math.min(12 * getResources().getDisplayMetrics().scaledDensity, getWidth() / (float) word.length()));
            canvas.drawText(word, 0, word.length(), getWidth() / 2f, (getHeight() - wordPaint.descent() - wordPaint.ascent()) / 2f, wordPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(loopEnd);
        running = false;
        super.onDetachedFromWindow();
    }
}
