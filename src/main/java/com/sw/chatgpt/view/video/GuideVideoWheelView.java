/*
 * A FrameLayout that adds nothing beyond its two constructors, the second of which lets it be
 * inflated from layout XML.
 */
package com.sw.chatgpt.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Ring around the guide screen's video card.
 */
public class GuideVideoWheelView extends FrameLayout {

    public GuideVideoWheelView(Context context) {
        super(context);
    }

    public GuideVideoWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
