// Stand-in for the BRTC core class org.jaltavia.webrtc.sdk.bean.BRTCCoreVolumeInfo (org.jaltavia,
// not served): one user's voice volume as the core reports it.
package org.jaltavia.webrtc.sdk.bean;

public class BRTCCoreVolumeInfo {
    private final String userId;
    private final int volume;

    public BRTCCoreVolumeInfo(String userId, int volume) {
        this.userId = userId;
        this.volume = volume;
    }

    public String getUserId() {
        return userId;
    }

    public int getVolume() {
        return volume;
    }
}
