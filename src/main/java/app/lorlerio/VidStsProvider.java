/*
 * Declares one method that builds a VidSts from a video id and credentials.
 */
package app.lorlerio;

import com.aliyun.player.source.VidSts;

public interface VidStsProvider {
    public VidSts requestVidSts(String vod_id, String keyId, String secret, String token, boolean isCloud);
}
