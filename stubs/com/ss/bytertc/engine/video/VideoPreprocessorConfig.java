// Stand-in for the VolcEngine RTC SDK (com.volcengine:VolcEngineRTC, not served): only what the
// one-to-one and small-class rooms call.
package com.ss.bytertc.engine.video;

import com.ss.bytertc.engine.data.VideoPixelFormat;

public class VideoPreprocessorConfig {
    public VideoPixelFormat requiredPixelFormat = VideoPixelFormat.UNKNOWN;
}
