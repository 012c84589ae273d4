package com.sw.chatgpt.view.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * Scrolls its item views one after another (ViewFlipper: addView, startFlipping).
 */
public class MyMarqueeView extends ViewFlipper {

    public MyMarqueeView(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor lets layouts inflate it; no behaviour is added to ViewFlipper.
     */
    public MyMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
