// Stand-in for SmartRefreshLayout 1.x listener.OnRefreshListener under its obfuscated name tg.d_2
// (mapping 1, not served): b = onRefresh.
package tg;

import pg.j_2;

public interface d_2 {
    void b(j_2 refreshLayout);
}
