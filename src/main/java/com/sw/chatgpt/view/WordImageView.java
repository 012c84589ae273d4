package com.sw.chatgpt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Placeholder art: an image view that writes its content description over its picture, so that a
 * tappable placeholder says what it does and the word comes and goes with the view.
 */
public class WordImageView extends AppCompatImageView {

    /**
     * Created once, outside onDraw, so drawing does not allocate a Paint each frame.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageView(Context context) {
        this(context, null);
    }

    public WordImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (word == null || word.length() == 0) {
            return;
        }
        float maxSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        // At most 12sp, and shrunk so the word fits the width: 60px wide with 10 characters gives
        // 6px.
        paint.setTextSize(Math.min(maxSize, getWidth() / (float) word.length()));
        // Centres the text vertically: with ascent -10 and descent 3, the baseline sits 3.5px
        // below the middle.
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(word, 0, word.length(), getWidth() / 2f, baseline, paint);
    }
}
