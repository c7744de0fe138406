// Stand-in for the VolcEngine RTC SDK (com.volcengine:VolcEngineRTC, not served): only what the
// one-to-one and small-class rooms call.
package com.ss.bytertc.engine.data;

public enum VideoPixelFormat {
    UNKNOWN, I420, NV21, RGBA, TEXTURE_2D, TEXTURE_OES
}
