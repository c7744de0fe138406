// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, not served).
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown, LoopingStart, BufferedPosition, CurrentPosition, AutoPlayStart, SwitchToSoftwareVideoDecoder,
    AudioCodecNotSupport, AudioDecoderDeviceError, VideoCodecNotSupport, VideoDecoderDeviceError,
    NetworkRetry, CacheSuccess, CacheError, LowMemory, NetworkRetrySuccess, SubtitleSelectError,
    DirectComponentMSG, LocalCacheLoaded
}
