// Stand-in for the BRTC core class org.jaltavia.webrtc.sdk.bean.BRTCCoreStatistics (org.jaltavia,
// not served): one statistics sample of the core (totals and per-stream entries).
package org.jaltavia.webrtc.sdk.bean;

public class BRTCCoreStatistics {
    public int upLoss;
    public int downLoss;
    public int rtt;
    public long sendBytes;
    public long recvBytes;
    public BRTCCoreLocalStatistics[] localStatistics = new BRTCCoreLocalStatistics[0];
    public BRTCCoreRemoteStatistics[] remoteStatistics = new BRTCCoreRemoteStatistics[0];
}
