// Stand-in for SmartRefreshLayout 1.x listener.OnLoadMoreListener under its obfuscated name tg.b_2
// (mapping 1, not served): h = onLoadMore.
package tg;

import pg.j_2;

public interface b_2 {
    void h(j_2 refreshLayout);
}
