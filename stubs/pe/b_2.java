// Stand-in for SmartRefreshLayout listener.OnLoadMoreListener under its obfuscated name pe.b_2
// (mapping 2, not served): f = onLoadMore.
package pe;

import le.j_2;

public interface b_2 {
    void f(j_2 refreshLayout);
}
