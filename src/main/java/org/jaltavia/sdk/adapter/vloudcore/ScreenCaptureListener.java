/*
 * Turns screen-capture events into rtc actions: five listed error codes are reported through
 * rtc.reportError as -1308, other codes are only logged, and a stop is forwarded to the listener
 * with its reason's value on rtc's task queue.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import app.util.Logger;

import org.jaltavia.sdk.vcap.BRTCScreenCaptureWrapper;

class ScreenCaptureListener implements BRTCScreenCaptureWrapper.ScreenCapturerEventListener {
  private static final String TAG = "BRTC-Impl";
  final VloudRTC2 rtc;

  public ScreenCaptureListener(VloudRTC2 rtc) {
    this.rtc = rtc;
  }

  @Override
  public void onScreenCaptureError(BRTCScreenCaptureWrapper.ScreenShareErrorCode screenShareErrorCode, String s) {

    Logger.i(TAG, "#onScreenCaptureStarted, code=" + screenShareErrorCode + ", description: " + s);
    // Codes not listed here fall to default and produce no error report.
    switch (screenShareErrorCode) {
      case INVALID_MEDIA_PROJECTION_REQUEST_CODE:
      case MEDIA_PROJECTION_PERMISSION_DENIED:
      case INVALID_STATE:
      case ALREADY_START:
      case NOT_READY:
        rtc.reportError(-1308, s, true);
        break;
      default:
        break;
    }
  }

  @Override
  public void onScreenCaptureStarted() {
    Logger.i(TAG, "#onScreenCaptureStarted");
  }

  @Override
  public void onScreenCaptureStoped(BRTCScreenCaptureWrapper.ScreenStopReason screenStopReason) {
    rtc.postTask(() -> {
      Logger.i(TAG, "#onScreenCaptureStoped: " + screenStopReason);
      rtc.listenerProxy.onScreenCaptureStoped(screenStopReason.value);
    });
  }
}
