// Stand-in for the VolcEngine RTC SDK (com.volcengine:VolcEngineRTC, not served): only what the
// one-to-one and small-class rooms call.
package com.ss.bytertc.engine.data;

public enum AudioRoute {
    AUDIO_ROUTE_DEFAULT, AUDIO_ROUTE_HEADSET, AUDIO_ROUTE_EARPIECE, AUDIO_ROUTE_SPEAKERPHONE
}
