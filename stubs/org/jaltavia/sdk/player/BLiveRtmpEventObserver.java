// Stand-in for the BRTC SDK interface org.jaltavia.sdk.player.BLiveRtmpEventObserver (org.jaltavia,
// not served): what BLiveRtmpEngine reports to its owner about its streams.
package org.jaltavia.sdk.player;

public interface BLiveRtmpEventObserver {
    void onRtmpLag(String uid);

    void onOccurError(int code, String uid);

    void onBufferingUpdate(String id, int sessionType, int percent);

    void onCompletion(String id, int sessionType);

    void onRemoteVideoAvailable(String uid, int sessionType);

    void onFirstFrameAvailable(String uid, int sessionType);

    void onSeekComplete(String id, int sessionType);

    void onFrameResolutionChanged(int width, int height, int rotation, int sessionType, String id);
}
