/*
 * Draws a grey full ring with a white arc over it, starting at the top and sweeping clockwise in
 * proportion to value over maxValue; each setter stores its value and calls invalidate so onDraw
 * repaints.
 */
package com.sw.chatgpt.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top as the value goes from 0 to the max value.
 */
public class CircleProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maxValue = 100f;
    private float value;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 3);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        // The ring's outer diameter is half the view's shorter side, centred, and the half-stroke
        // inset keeps the line inside it. Example: 200 by 100 gives size 25, a ring 50 wide.
        float size = Math.min(getWidth(), getHeight()) / 4f;
        oval.set(getWidth() / 2f - size + half, getHeight() / 2f - size + half,
                getWidth() / 2f + size - half, getHeight() / 2f + size - half);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        // Example: value 25 of 100 sweeps 90 degrees; a maxValue of zero or less draws no white
        // arc.
        canvas.drawArc(oval, -90, maxValue > 0 ? 360 * value / maxValue : 0, false, paint);
    }
}
