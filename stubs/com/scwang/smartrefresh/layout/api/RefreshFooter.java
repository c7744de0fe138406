// Stand-in for SmartRefreshLayout 1.x api.RefreshFooter (not served); also its obfuscated forms
// pg.f_2 (mapping 1) and le.g_2 (mapping 2).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter extends pg.f_2, le.g_2 {
    @Override
    View getView();

    /** Shows the footer's text for the layout's state and whether more data can come. */
    void onStateChanged(com.scwang.smartrefresh.layout.constant.RefreshState state, boolean noMoreData);
}
