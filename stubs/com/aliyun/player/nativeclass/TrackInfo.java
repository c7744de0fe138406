// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, not served).
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public enum Type {
        TYPE_VIDEO, TYPE_AUDIO, TYPE_SUBTITLE, TYPE_VOD
    }

    public int index;
    public Type mType = Type.TYPE_VOD;
    public String vodDefinition;

    public Type getType() {
        return mType;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }
}
