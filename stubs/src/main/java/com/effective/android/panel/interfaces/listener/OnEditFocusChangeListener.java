// Stand-in for the panel-switch library's input focus listener (com.effective.android.panel).
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnEditFocusChangeListener {
    void onFocusChange(View view, boolean hasFocus);
}
