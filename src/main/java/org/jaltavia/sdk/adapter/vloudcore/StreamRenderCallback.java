/*
 * Per-stream counterpart of BigVideoRenderCallback: each reported frame size is forwarded as
 * onFirstVideoFrame with the uid and streamType given at construction, run as an rtc task.
 */
package org.jaltavia.sdk.adapter.vloudcore;

class StreamRenderCallback implements RenderCallback {
  final VloudRTC2 rtc;
  final String uid;
  final int streamType;

  public StreamRenderCallback(VloudRTC2 rtc, String uid, int streamType) {
    this.rtc = rtc;
    this.uid = uid;
    this.streamType = streamType;
  }

  @Override
  public void onFrameSize(int width, int height) {
    rtc.postTask(() -> rtc.listenerProxy.onFirstVideoFrame(uid, streamType, width, height));
  }
}
