// Stand-in for the BRTC core class org.jaltavia.webrtc.sdk.bean.BRTCCoreRemoteStatistics
// (org.jaltavia, not served): statistics of one remote stream.
package org.jaltavia.webrtc.sdk.bean;

public class BRTCCoreRemoteStatistics {
    public String userId;
    public int finalLoss;
    public int width;
    public int height;
    public int frameRate;
    public int videoBitrate;
    public int audioSampleRate;
    public int audioBitrate;
    public int jitterBufferDelay;
    public BRTCCoreVideoStreamType streamType = BRTCCoreVideoStreamType.BIG;
}
