// Stand-in for SmartRefreshLayout listener.OnMultiListener under its obfuscated name pe.c_2
// (mapping 2, not served): refresh/load-more plus header/footer progress callbacks.
package pe;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import le.f_2;
import le.g_2;
import le.j_2;

public interface c_2 extends d_2, b_2 {
    /** onHeaderFinish */
    void c(f_2 header, boolean success);

    /** onHeaderReleased */
    void d(f_2 header, int headerHeight, int maxDragHeight);

    /** onFooterReleased */
    void e(g_2 footer, int footerHeight, int maxDragHeight);

    /** onHeaderStartAnimator */
    void g(f_2 header, int headerHeight, int maxDragHeight);

    /** onFooterStartAnimator */
    void h(g_2 footer, int footerHeight, int maxDragHeight);

    /** onFooterMoving */
    void i(g_2 footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);

    /** onHeaderMoving */
    void j(f_2 header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    /** onFooterFinish */
    void k(g_2 footer, boolean success);

    void onStateChanged(j_2 refreshLayout, RefreshState oldState, RefreshState newState);
}
