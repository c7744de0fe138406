package org.jaltavia.sdk.adapter.vloudcore;

/**
 * Render callback for the local user's view.
 */
class VloudRTC2$10 implements RenderCallback {

    @Override
    public void onFrameSize(int width, int height) {
        // Reports the local user's first frame with the BIG render type ordinal as the stream
        // type.
        rtc.postTask(() -> rtc.listenerProxy.onFirstVideoFrame(rtc.roomConfig.userId, BRTCVideoViewManager.VideoRenderType.BIG.ordinal(), width, height));
    }

    final VloudRTC2 rtc;

    public VloudRTC2$10(VloudRTC2 vloudrtc2) {
        super();
        rtc = vloudrtc2;
    }
}
