/*
 * A CardView that adds nothing beyond its two constructors, the second of which lets it be
 * inflated from layout XML.
 */
package com.sw.chatgpt.view.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * Video card of the guide screen.
 */
public class MyGuideVideoView extends CardView {

    public MyGuideVideoView(Context context) {
        super(context);
    }

    public MyGuideVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
