/*
 * Handles camera capturer events for one VloudRTC2 instance. Open, switch and first-frame events
 * update rtc state or notify its listener. Disconnect, error and freeze events each schedule a
 * recovery attempt and report a platform error at once. Recovery runs as a delayed rtc task that
 * restarts capture with the current send resolution and frame rate.
 * rtc.cameraExceptionRecoveryRetryCount counts these attempts until onFirstFrameAvailable sets it
 * back to zero.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import app.util.Logger;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.vcap.BRTCCameraCaptureWrapper;

class CameraCaptureListener implements BRTCCameraCaptureWrapper.CameraCapturerEventListener {
  private static final String TAG = "BRTC-Impl";
  final VloudRTC2 rtc;

  public CameraCaptureListener(VloudRTC2 rtc) {
    this.rtc = rtc;
  }

  /**
   * Waits 2000 ms, then restarts capture if fewer than 10 attempts have run since the last first
   * frame; with 10 already counted, the next scheduled attempt reports -1326 instead.
   */
  private void recoveryCamera() {
    rtc.postDelayedTask(() -> {
      if (rtc.cameraExceptionRecoveryRetryCount < 10) {
        rtc.cameraExceptionRecoveryRetryCount++;
        resetPreview();
      } else {
        rtc.reportPlatformError(-1326, "Camera exception recovery max retries");
      }
    }, 2000L);
  }

  private void resetPreview() {
    rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelWarn, "重启摄像头采集");
    // Without a capturer wrapper nothing restarts, but the attempt has already been counted.
    if (rtc.cameraCapturerWrapper != null) {
      rtc.cameraCapturerWrapper.stopCapture();
      rtc.cameraCapturerWrapper.startCapture(rtc.cameraSendVideoConfig.resolution.width, rtc.cameraSendVideoConfig.resolution.height,
              rtc.cameraSendVideoConfig.frameRate);
    }
  }

  @Override
  public void onCameraClosed(String cameraId) {
    Logger.i(TAG, "Camera closed");
  }

  @Override
  public void onCameraDisconnected(String cameraId) {
    Logger.w(TAG, "Camera disconnected");
    // Recovery is only scheduled here, so the error is reported about 2 s before any restart
    // happens.
    recoveryCamera();
    rtc.reportPlatformError(-1325, "Camera disconnected");
  }

  @Override
  public void onCameraError(String cameraId, String description) {
    Logger.e(TAG, "Camera error: " + description);
    recoveryCamera();
    rtc.reportPlatformError(-1301, description);
  }

  @Override
  public void onCameraFreezed(String cameraId, String description) {
    Logger.w(TAG, "Camera frozen:" + description);
    recoveryCamera();
    rtc.reportPlatformError(-1324, description);
  }

  @Override
  public void onCameraOpened(String cameraId) {
    Logger.i(TAG, "camera: " + cameraId + " is opened");
    rtc.listenerProxy.onCameraDidReady();
    rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "摄像头成功开启");
  }

  @Override
  public void onCameraOpening(String cameraId) {
    Logger.i(TAG, "camera: " + cameraId + " is opening");
  }

  @Override
  public void onCameraSwitchDone(String cameraId, boolean isFrontFacing) {
    // Kept on rtc and passed to the view manager for the local user id, so its views follow the
    // new facing.
    rtc.isFrontFacing = isFrontFacing;
    rtc.videoViewManager.cameraFacingChanged(rtc.roomConfig.userId, isFrontFacing);
  }

  @Override
  public void onCameraSwitchError(String cameraId, String description) {
    Logger.e(TAG, "Camera switch error: " + description);
    rtc.reportPlatformError(-1316, description);
  }

  @Override
  public void onFirstFrameAvailable(String cameraId) {
    Logger.i(TAG, "The first frame captured from camera device");
    // Setting this to zero gives any later camera failure a fresh budget of 10 recovery attempts.
    rtc.cameraExceptionRecoveryRetryCount = 0;
  }
}
