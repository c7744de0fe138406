// Stand-in for SmartRefreshLayout 1.x api.DefaultRefreshHeaderCreator under its obfuscated name
// pg.b_2 (mapping 1, not served): a = createRefreshHeader.
package pg;

import android.content.Context;

public interface b_2 {
    g_2 a(Context context, j_2 layout);
}
