/*
 * Drags the view with the finger and, on release, animates it to its parent's left or right edge;
 * a touch that never moves past the system touch slop goes to the subclass's onMagnetClick
 * instead. The fields set on touch-down are read by the move and up events of the same gesture.
 */
package com.sw.chatgpt.view.flow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating button that can be dragged over its parent and snaps to the nearer side when let go;
 * a touch that does not move is a click.
 */
public abstract class FloatingMagnetView extends FrameLayout {

    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragging;

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /** A tap on the view. */
    protected abstract void onMagnetClick();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves during the drag,
                // so coordinates relative to it would shift under the finger.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once the slop is passed, dragging stays on for the rest of the gesture, so later
                // small moves still follow the finger.
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    setX(downX + dx);
                    // Only y is kept within the parent; x may leave it until the snap on release.
                    setY(clamp(downY + dy, 0, parentHeight() - getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Example: parent 1080 wide, view 120 wide at x 400: centre 460 is under 540,
                    // so it glides to x 0; at x 500 it glides to 960.
                    boolean left = getX() + getWidth() / 2f < parentWidth() / 2f;
                    animate().x(left ? 0 : parentWidth() - getWidth()).setDuration(200).start();
                } else {
                    onMagnetClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int parentWidth() {
        return getParent() instanceof View ? ((View) getParent()).getWidth() : getWidth();
    }

    private int parentHeight() {
        return getParent() instanceof View ? ((View) getParent()).getHeight() : getHeight();
    }

    private static float clamp(float v, float min, float max) {
        // The inner Math.max covers a view taller than its parent: max then falls below min and
        // the result is pinned to min.
        return Math.max(min, Math.min(v, Math.max(min, max)));
    }
}
