// Stand-in for the VolcEngine RTC SDK (com.volcengine:VolcEngineRTC, not served): only what the
// one-to-one and small-class rooms call.
package com.ss.bytertc.engine;

public class VideoEncoderConfig {
    public int width;
    public int height;
    public int frameRate;
    public int maxBitrate;
}
