// Stand-in for com.baijiayun.VideoFrame, the RTC core's video frame (WebRTC-style class shipped in
// the Baijiayun/BRTC core, not served): size, rotation and time of a frame; the stand-in core
// carries no pixel buffer.
package com.baijiayun;

public class VideoFrame {

    /** An I420 pixel buffer that its holder releases. */
    public interface I420Buffer {
        void release();
    }

    private final int width;
    private final int height;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(int width, int height, int rotation, long timestampNs) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    /** Width after rotation: a 640x480 frame rotated by 90 is 480 wide. */
    public int getRotatedWidth() {
        return rotation % 180 == 0 ? width : height;
    }

    public int getRotatedHeight() {
        return rotation % 180 == 0 ? height : width;
    }
}
