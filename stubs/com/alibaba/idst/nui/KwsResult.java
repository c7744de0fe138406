// Stand-in for the Alibaba NUI speech SDK (not served): a keyword-spotting result (unused by the
// app beyond the callback signature).
package com.alibaba.idst.nui;

public class KwsResult {
    public String kws;
}
