// Stand-in for the BRTC core class org.jaltavia.webrtc.sdk.bean.BRTCCoreCollectionQuality
// (org.jaltavia, not served): one user's network quality level (0-6) as the core reports it.
package org.jaltavia.webrtc.sdk.bean;

public class BRTCCoreCollectionQuality {
    private final String userId;
    private final int qualityLevel;

    public BRTCCoreCollectionQuality(String userId, int qualityLevel) {
        this.userId = userId;
        this.qualityLevel = qualityLevel;
    }

    public String getUserId() {
        return userId;
    }

    public int getQualityLevel() {
        return qualityLevel;
    }
}
