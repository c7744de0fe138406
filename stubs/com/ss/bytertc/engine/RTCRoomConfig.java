// Stand-in for the VolcEngine RTC SDK (com.volcengine:VolcEngineRTC, not served): only what the
// one-to-one and small-class rooms call.
package com.ss.bytertc.engine;

import com.ss.bytertc.engine.type.ChannelProfile;

public class RTCRoomConfig {
    public ChannelProfile profile = ChannelProfile.CHANNEL_PROFILE_COMMUNICATION;
    public boolean isAutoPublish = true;
    public boolean isAutoSubscribeAudio = true;
    public boolean isAutoSubscribeVideo = true;

    public RTCRoomConfig() {
    }

    public RTCRoomConfig(ChannelProfile profile, boolean isAutoPublish, boolean isAutoSubscribeAudio, boolean isAutoSubscribeVideo) {
        this.profile = profile;
        this.isAutoPublish = isAutoPublish;
        this.isAutoSubscribeAudio = isAutoSubscribeAudio;
        this.isAutoSubscribeVideo = isAutoSubscribeVideo;
    }
}
