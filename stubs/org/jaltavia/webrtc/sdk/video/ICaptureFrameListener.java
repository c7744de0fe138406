// Stand-in for the BRTC core interface org.jaltavia.webrtc.sdk.video.ICaptureFrameListener
// (org.jaltavia, not served): a hook on captured camera frames.
package org.jaltavia.webrtc.sdk.video;

import com.baijiayun.VideoFrame;

public interface ICaptureFrameListener {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    VideoFrame onProcessVideoFrame(VideoFrame frame);
}
