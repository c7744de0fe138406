// Stand-in for SmartRefreshLayout 1.x api.RefreshFooter (not served).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** Shows the footer's text for the layout's state and whether more data can come. */
    void onStateChanged(com.scwang.smartrefresh.layout.constant.RefreshState state, boolean noMoreData);
}
