// Stand-in for the VolcEngine RTC SDK (com.volcengine:VolcEngineRTC, not served): only what the
// one-to-one and small-class rooms call.
package com.ss.bytertc.engine.data;

public class LocalAudioPropertiesInfo {
    public StreamIndex streamIndex = StreamIndex.STREAM_INDEX_MAIN;
    public AudioPropertiesInfo audioPropertiesInfo;
}
