// Stand-in for SmartRefreshLayout 1.x api.RefreshLayout under its obfuscated name pg.j_2 (mapping 1,
// not served). The letters are the renamed calls; SmartRefreshLayout implements them.
package pg;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface j_2 {
    /** finishRefresh() */
    RefreshLayout P();

    /** finishRefresh(success) */
    RefreshLayout B(boolean success);

    /** finishLoadMore() */
    RefreshLayout z();

    /** finishLoadMore(success) */
    RefreshLayout k(boolean success);

    /** finishLoadMoreWithNoMoreData() */
    RefreshLayout F();

    /** setNoMoreData(noMoreData) */
    RefreshLayout a(boolean noMoreData);

    /** setOnRefreshListener */
    RefreshLayout u(tg.d_2 listener);

    /** setOnLoadMoreListener */
    RefreshLayout e0(tg.b_2 listener);

    /** setOnMultiPurposeListener */
    RefreshLayout m(tg.c_2 listener);

    /** setEnableLoadMore */
    RefreshLayout Z(boolean enabled);

    /** setEnableRefresh */
    RefreshLayout f0(boolean enabled);

    /** setEnableAutoLoadMore */
    RefreshLayout U(boolean enabled);

    /** setPrimaryColorsId: background colour, then text colour */
    RefreshLayout q(int... colorIds);

    RefreshState getState();
}
