/*
 * Forwards each frame size reported to this callback to the listener's onFirstVideoFrame for
 * rtc.roomConfig.userId with the BIG render type, run as a task posted on rtc.
 */
package org.jaltavia.sdk.adapter.vloudcore;

class BigVideoRenderCallback implements RenderCallback {
  final VloudRTC2 rtc;

  public BigVideoRenderCallback(VloudRTC2 rtc) {
    this.rtc = rtc;
  }

  @Override
  public void onFrameSize(int width, int height) {
    rtc.postTask(() -> rtc.listenerProxy.onFirstVideoFrame(rtc.roomConfig.userId, BRTCVideoViewManager.VideoRenderType.BIG.ordinal(), width, height));
  }
}
