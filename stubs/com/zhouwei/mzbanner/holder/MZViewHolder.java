// Stand-in for MZBannerView's MZViewHolder (com.zhouwei.mzbanner.holder), not served: makes the view
// of a banner page and binds its data.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
