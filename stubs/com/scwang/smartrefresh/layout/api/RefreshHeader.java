// Stand-in for SmartRefreshLayout 1.x api.RefreshHeader (not served).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** Shows the header's text for the layout's state. */
    void onStateChanged(com.scwang.smartrefresh.layout.constant.RefreshState state);
}
