/*
 * A draggable magnet button whose only content is a centred text label filling it; a tap, as the
 * base class reports it through onMagnetClick, is handed to the listener given to
 * setMagnetViewListener.
 */
package com.sw.chatgpt.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Floating "教程" button of the chat screen.
 */
public class FloatingCourseView extends FloatingMagnetView {

    private MagnetViewListener listener;

    public FloatingCourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView label = new TextView(context);
        label.setText("教程");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMagnetClick() {
        // With no listener set, a tap does nothing; a later call to setMagnetViewListener replaces
        // the earlier listener.
        if (listener != null) {
            listener.onClick(this);
        }
    }

    public interface MagnetViewListener {
        void onRemove(FloatingCourseView magnetView);

        void onClick(FloatingCourseView magnetView);
    }
}
