package org.jaltavia.sdk.adapter.vloudcore;

/**
 * Render callback for a remote view. userId and streamType are fixed at construction.
 */
class VloudRTC2$11 implements RenderCallback {

    @Override
    public void onFrameSize(int width, int height) {
        // Forwards the captured userId and streamType unchanged with the measured size.
        rtc.postTask(() -> rtc.listenerProxy.onFirstVideoFrame(userId, streamType, width, height));
    }

    final VloudRTC2 rtc;
    final String userId;
    final int streamType;

    public VloudRTC2$11(VloudRTC2 vloudrtc2, String userId, int streamType) {
        super();
        rtc = vloudrtc2;
        this.userId = userId;
        this.streamType = streamType;
    }
}
