/*
 * Passes every touch on the list on to normal RecyclerView handling, and on each touch-down first
 * calls hookSystemBackByPanelSwitcher on a PanelSwitchHelper, when one has been set through
 * setPanelSwitchHelper.
 */
package com.sw.chatgpt.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.effective.android.panel.PanelSwitchHelper;

/**
 * Chat list that hides the keyboard or panel when touched.
 */
public class AutoHidePanelRecyclerView extends RecyclerView {

    /**
     * Stays null until setPanelSwitchHelper is called, and may be set back to null; while null the
     * list acts as a plain RecyclerView.
     */
    @Nullable
    private PanelSwitchHelper panelSwitchHelper;

    public AutoHidePanelRecyclerView(Context context) {
        super(context);
    }

    public AutoHidePanelRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPanelSwitchHelper(@Nullable PanelSwitchHelper panelSwitchHelper) {
        this.panelSwitchHelper = panelSwitchHelper;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN && panelSwitchHelper != null) {
            panelSwitchHelper.hookSystemBackByPanelSwitcher();
        }
        return super.onTouchEvent(e);
    }
}
