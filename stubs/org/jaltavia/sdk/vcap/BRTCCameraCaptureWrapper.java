// Stand-in for the BRTC SDK class org.jaltavia.sdk.vcap.BRTCCameraCaptureWrapper (org.jaltavia, not
// served): the camera capturer of the RTC engine. Plain stand-in: it records the requested format
// and whether it is capturing; no camera is opened.
package org.jaltavia.sdk.vcap;

public class BRTCCameraCaptureWrapper {

    public interface CameraCapturerEventListener {
        void onCameraClosed(String cameraId);

        void onCameraDisconnected(String cameraId);

        void onCameraError(String cameraId, String description);

        void onCameraFreezed(String cameraId, String description);

        void onCameraOpened(String cameraId);

        void onCameraOpening(String cameraId);

        void onCameraSwitchDone(String cameraId, boolean isFrontFacing);

        void onCameraSwitchError(String cameraId, String description);

        void onFirstFrameAvailable(String cameraId);
    }

    public boolean capturing;
    public int width;
    public int height;
    public int frameRate;

    public void startCapture(int width, int height, int frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.capturing = true;
    }

    public void stopCapture() {
        this.capturing = false;
    }
}
