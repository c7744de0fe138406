// Stand-in for SmartRefreshLayout api.RefreshFooter under its obfuscated name le.g_2 (mapping 2,
// not served).
package le;

import android.view.View;

public interface g_2 {
    View getView();
}
