// Stand-in for SmartRefreshLayout 1.x api.DefaultRefreshFooterCreator under its obfuscated name
// pg.a_2 (mapping 1, not served): a = createRefreshFooter.
package pg;

import android.content.Context;

public interface a_2 {
    f_2 a(Context context, j_2 layout);
}
