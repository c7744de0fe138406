// Stand-in for the BRTC core enum org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType (org.jaltavia,
// not served): video stream types with the index the core uses for them.
package org.jaltavia.webrtc.sdk.bean;

public enum BRTCCoreVideoStreamType {
    BIG(0),
    SMALL(1),
    SUB(2);

    private final int nativeIndex;

    BRTCCoreVideoStreamType(int nativeIndex) {
        this.nativeIndex = nativeIndex;
    }

    public int getNativeIndex() {
        return nativeIndex;
    }
}
