// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, not served). Global cache settings, kept as given.
package com.aliyun.player;

public class AliPlayerGlobalSettings {
    public static boolean localCacheEnabled;
    public static String localCacheDir;

    public static void enableLocalCache(boolean enable, int maxBufferMemoryKB, String localCacheDir) {
        localCacheEnabled = enable;
        AliPlayerGlobalSettings.localCacheDir = localCacheDir;
    }

    public static void setCacheFileClearConfig(long expireMin, long maxCapacityMB, long freeStorageMB) {
    }
}
