// Stand-in for the VolcEngine RTC SDK (com.volcengine:VolcEngineRTC, not served): only what the
// one-to-one and small-class rooms call.
package com.ss.bytertc.engine.data;

public enum ScreenMediaType {
    SCREEN_MEDIA_TYPE_VIDEO_ONLY, SCREEN_MEDIA_TYPE_AUDIO_ONLY, SCREEN_MEDIA_TYPE_VIDEO_AND_AUDIO
}
