// Stand-in for the BRTC core class org.jaltavia.webrtc.sdk.bean.BRTCCoreLocalStatistics
// (org.jaltavia, not served): statistics of one local stream.
package org.jaltavia.webrtc.sdk.bean;

public class BRTCCoreLocalStatistics {
    public int width;
    public int height;
    public int frameRate;
    public int videoBitrate;
    public int audioSampleRate;
    public int audioBitrate;
    public BRTCCoreVideoStreamType streamType = BRTCCoreVideoStreamType.BIG;
}
