// Stand-in for SmartRefreshLayout 1.x listener.OnMultiPurposeListener under its obfuscated name
// tg.c_2 (mapping 1, not served): refresh/load-more plus header/footer progress callbacks.
package tg;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import pg.f_2;
import pg.g_2;
import pg.j_2;

public interface c_2 extends d_2, b_2 {
    /** onHeaderReleased */
    void c(g_2 header, int headerHeight, int extendHeight);

    /** onFooterFinish */
    void d(f_2 footer, boolean success);

    /** onHeaderMoving */
    void e(g_2 header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    /** onFooterReleased */
    void f(f_2 footer, int footerHeight, int extendHeight);

    /** onFooterMoving */
    void g(f_2 footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    /** onHeaderStartAnimator */
    void i(g_2 header, int headerHeight, int extendHeight);

    /** onFooterStartAnimator */
    void j(f_2 footer, int footerHeight, int extendHeight);

    /** onHeaderFinish */
    void k(g_2 header, boolean success);

    void onStateChanged(j_2 refreshLayout, RefreshState oldState, RefreshState newState);
}
