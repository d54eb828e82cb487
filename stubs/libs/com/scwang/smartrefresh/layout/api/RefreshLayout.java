// Stand-in for SmartRefreshLayout v1's api.RefreshLayout: the v2 kernel's interface under the v1 name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
