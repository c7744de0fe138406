// Stand-in for the Alibaba NUI speech SDK (not served): a recognition result; asrResult holds the
// server's JSON text.
package com.alibaba.idst.nui;

public class AsrResult {
    public String asrResult;
}
