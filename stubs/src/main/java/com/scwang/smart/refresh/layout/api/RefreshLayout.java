// Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smart.refresh): the served AAR is
// built against the old support library and does not load without Jetifier.
package com.scwang.smart.refresh.layout.api;

import androidx.annotation.ColorRes;

public interface RefreshLayout {
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);
}
