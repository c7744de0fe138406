// Stand-in for SmartRefreshLayout listener.OnRefreshListener under its obfuscated name pe.d_2
// (mapping 2, not served): b = onRefresh.
package pe;

import le.j_2;

public interface d_2 {
    void b(j_2 refreshLayout);
}
