// Stand-in for SmartRefreshLayout's ClassicsHeader (see RefreshLayout): a line of text over the
// list while it refreshes.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

public class ClassicsHeader extends AppCompatTextView implements RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context);
        setText("正在刷新...");
        setGravity(Gravity.CENTER);
        setPadding(0, 40, 0, 40);
    }

    /** The stand-in shows no last-refresh time either way. */
    public ClassicsHeader setEnableLastTime(boolean enabled) {
        return this;
    }

    public ClassicsHeader setAccentColor(int accentColor) {
        setTextColor(accentColor);
        return this;
    }
}
