// Stand-in for SmartRefreshLayout 1.x api.DefaultRefreshHeaderCreator (not served): makes the header
// a SmartRefreshLayout shows when its layout gives none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface DefaultRefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
