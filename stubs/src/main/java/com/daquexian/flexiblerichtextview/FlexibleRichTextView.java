// Stand-in for FlexibleRichTextView (rich text with LaTeX), which is not served: a text view that
// shows the text as it is.
package com.daquexian.flexiblerichtextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FlexibleRichTextView extends AppCompatTextView {
    public FlexibleRichTextView(Context context) {
        super(context);
    }

    public FlexibleRichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
