// Stand-in for the panel-switch library's keyboard listener (com.effective.android.panel).
package com.effective.android.panel.interfaces.listener;

public interface OnKeyboardStateListener {
    void onKeyboardChange(boolean visible, int height);
}
