// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, not served).
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;

public interface AliPlayer extends IPlayer {
    void setDataSource(UrlSource source);

    void setDataSource(VidAuth source);

    void setDataSource(VidSts source);
}
