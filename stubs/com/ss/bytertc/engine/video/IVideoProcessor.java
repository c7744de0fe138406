// Stand-in for the VolcEngine RTC SDK (com.volcengine:VolcEngineRTC, not served): only what the
// one-to-one and small-class rooms call.
package com.ss.bytertc.engine.video;

public abstract class IVideoProcessor {
    public abstract VideoFrame processVideoFrame(VideoFrame frame);
}
