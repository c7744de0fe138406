// Stand-in for the BRTC SDK class org.jaltavia.sdk.model.input.BRTCSendVideoConfig (org.jaltavia,
// not served): the encode settings of a sent video stream (resolution, frame rate, orientation).
package org.jaltavia.sdk.model.input;

public class BRTCSendVideoConfig {
    public enum ORIENTATION_MODE {
        ORIENTATION_MODE_LANDSACPE,
        ORIENTATION_MODE_PORTRAIT
    }

    public static class VideoResolution {
        public int width;
        public int height;

        public VideoResolution(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public VideoResolution resolution = new VideoResolution(640, 360);
    public int frameRate = 15;
    public int bitrate;
    public ORIENTATION_MODE orientationMode = ORIENTATION_MODE.ORIENTATION_MODE_PORTRAIT;
}
