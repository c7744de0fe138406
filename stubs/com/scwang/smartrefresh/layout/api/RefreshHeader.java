// Stand-in for SmartRefreshLayout 1.x api.RefreshHeader (not served); also its obfuscated forms
// pg.g_2 (mapping 1) and le.f_2 (mapping 2).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader extends pg.g_2, le.f_2 {
    @Override
    View getView();

    /** Shows the header's text for the layout's state. */
    void onStateChanged(com.scwang.smartrefresh.layout.constant.RefreshState state);
}
