// Stand-in for the BRTC SDK class org.jaltavia.sdk.utils.VideoFrameConverter (org.jaltavia, not
// served): converts between the core's VideoFrame and the app-facing BRTCVideoFrame. Only the
// frame's geometry and time travel here (the stand-in core carries no pixel buffers), so the way
// back, which would need pixels, gives null and callers keep the original frame.
package org.jaltavia.sdk.utils;

import com.baijiayun.VideoFrame;

import org.jaltavia.sdk.BRTCVideoFrame;

public class VideoFrameConverter {
    public static BRTCVideoFrame convertToBRTCVideoFrame(VideoFrame frame, int pixelFormat) {
        if (frame == null) {
            return null;
        }
        BRTCVideoFrame out = new BRTCVideoFrame();
        out.pixelFormat = pixelFormat;
        out.width = frame.getRotatedWidth();
        out.height = frame.getRotatedHeight();
        out.rotation = frame.getRotation();
        out.timestamp = frame.getTimestampNs();
        return out;
    }

    public static VideoFrame convertBRTCToVideoFrame(BRTCVideoFrame frame) {
        return null;
    }
}
