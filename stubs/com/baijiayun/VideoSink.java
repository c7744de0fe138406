// Stand-in for com.baijiayun.VideoSink, the RTC core's frame consumer interface (not served).
package com.baijiayun;

public interface VideoSink {
    void onFrame(VideoFrame frame);

    boolean isPreview();
}
