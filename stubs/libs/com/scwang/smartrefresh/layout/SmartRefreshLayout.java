// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout, not served): the v1 name over the served
// v2 kernel (io.github.scwang90:refresh-layout-kernel), which does the work under the same method names.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
