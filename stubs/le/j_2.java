// Stand-in for SmartRefreshLayout api.RefreshLayout under its obfuscated name le.j_2 (mapping 2,
// not served). The letters are the renamed calls; SmartRefreshLayout implements them.
package le;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface j_2 {
    /** finishRefresh() */
    RefreshLayout O();

    /** finishLoadMore() */
    RefreshLayout w();

    /** finishLoadMoreWithNoMoreData() */
    RefreshLayout E();

    /** setOnRefreshListener */
    RefreshLayout y(pe.d_2 listener);

    /** setOnLoadMoreListener */
    RefreshLayout h0(pe.b_2 listener);

    /** setOnMultiListener */
    RefreshLayout I(pe.c_2 listener);

    /** setEnableRefresh */
    RefreshLayout Y(boolean enabled);

    RefreshState getState();
}
