// Stand-in for SmartRefreshLayout (see api/RefreshLayout): wraps its content; pulling down while
// the content is at its top starts a refresh, which shows the default header until finishRefresh.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;

    private final int touchSlop;
    @Nullable
    private OnRefreshListener refreshListener;
    @Nullable
    private View header;
    private boolean refreshing;
    private float downY;
    private int primaryColor;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        if (primaryColorId.length > 0) {
            primaryColor = ContextCompat.getColor(getContext(), primaryColorId[0]);
        }
        return this;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public RefreshLayout finishRefresh() {
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
        return this;
    }

    /**
     * Touches are never intercepted, so the content keeps the gesture and no header is dragged out
     * as in the library; a downward move of more than four times the touch slop, with the content
     * at its top, just shows the header and refreshes.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && !refreshing && ev.getY() - downY > touchSlop * 4
                && getChildCount() > 0 && !getChildAt(0).canScrollVertically(-1)) {
            startRefresh();
        }
        return false;
    }

    private void startRefresh() {
        refreshing = true;
        if (header == null && headerCreator != null) {
            RefreshHeader created = headerCreator.createRefreshHeader(getContext(), this);
            if (created instanceof View) {
                header = (View) created;
                header.setBackgroundColor(primaryColor);
                addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
            }
        }
        if (header != null) {
            header.setVisibility(VISIBLE);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }
}
