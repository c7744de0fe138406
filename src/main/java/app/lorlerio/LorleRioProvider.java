package app.lorlerio;

import com.aliyun.player.source.VidSts;

public interface LorleRioProvider {
    public VidSts requestLorleRio(String vod_id, String keyId, String secret, String token, boolean isCloud);
}
