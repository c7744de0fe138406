// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, not served).
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mMaxDelayTime = 5000;
    public int mHighBufferDuration = 3000;
    public int mStartBufferDuration = 500;
    public int mMaxBufferDuration = 50000;
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
}
