// Stand-in for the BRTC SDK class org.jaltavia.sdk.vcap.BRTCScreenCaptureWrapper (org.jaltavia, not
// served): the screen capturer of the RTC engine; only its listener and codes are used here.
package org.jaltavia.sdk.vcap;

public class BRTCScreenCaptureWrapper {

    public enum ScreenShareErrorCode {
        INVALID_MEDIA_PROJECTION_REQUEST_CODE,
        MEDIA_PROJECTION_PERMISSION_DENIED,
        INVALID_STATE,
        ALREADY_START,
        NOT_READY,
        UNKNOWN
    }

    public enum ScreenStopReason {
        STOP_BY_USER(0),
        STOP_BY_SYSTEM(1),
        STOP_BY_ERROR(2);

        public final int value;

        ScreenStopReason(int value) {
            this.value = value;
        }
    }

    public interface ScreenCapturerEventListener {
        void onScreenCaptureError(ScreenShareErrorCode code, String description);

        void onScreenCaptureStarted();

        void onScreenCaptureStoped(ScreenStopReason reason);
    }
}
