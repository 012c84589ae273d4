// Stand-in for SmartRefreshLayout's RefreshHeader (see RefreshLayout).
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader {
}
