// Stand-in for SmartRefreshLayout 1.x api.RefreshHeader under its obfuscated name pg.g_2 (mapping 1,
// not served).
package pg;

import android.view.View;

public interface g_2 {
    View getView();
}
