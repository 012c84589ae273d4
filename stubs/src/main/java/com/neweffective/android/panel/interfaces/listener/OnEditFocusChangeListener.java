// Stand-in for the panel-switch library's input focus listener (com.neweffective.android.panel).
package com.neweffective.android.panel.interfaces.listener;

import android.view.View;

public interface OnEditFocusChangeListener {
    void onFocusChange(View view, boolean hasFocus);
}
