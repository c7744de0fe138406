// Stand-in for SmartRefreshLayout api.RefreshHeader under its obfuscated name le.f_2 (mapping 2,
// not served).
package le;

import android.view.View;

public interface f_2 {
    View getView();
}
