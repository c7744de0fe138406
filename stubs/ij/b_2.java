// Stand-in for MZBannerView's MZViewHolder under its obfuscated name ij.b_2 (not served):
// b = createView, a = onBind.
package ij;

import android.content.Context;
import android.view.View;

public interface b_2<T> {
    View b(Context context);

    void a(Context context, int position, T data);
}
