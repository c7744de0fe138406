// Stand-in for SmartRefreshLayout 1.x api.RefreshFooter under its obfuscated name pg.f_2 (mapping 1,
// not served).
package pg;

import android.view.View;

public interface f_2 {
    View getView();
}
