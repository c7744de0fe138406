// Stand-in for SmartRefreshLayout 1.x api.DefaultRefreshFooterCreator (not served): makes the footer
// a SmartRefreshLayout shows when its layout gives none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface DefaultRefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
