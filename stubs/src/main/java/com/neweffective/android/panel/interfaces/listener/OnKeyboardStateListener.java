// Stand-in for the panel-switch library's keyboard listener (com.neweffective.android.panel).
package com.neweffective.android.panel.interfaces.listener;

public interface OnKeyboardStateListener {
    void onKeyboardChange(boolean visible, int height);
}
