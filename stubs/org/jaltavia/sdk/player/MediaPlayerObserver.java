// Stand-in for the BRTC SDK interface org.jaltavia.sdk.player.MediaPlayerObserver (org.jaltavia, not
// served): events of one live-stream player.
package org.jaltavia.sdk.player;

public interface MediaPlayerObserver {
    void onBufferingUpdate(int percent);

    void onCompletion();

    void onError(int what, int extra);

    void onPrepared();

    void onSeekComplete();

    void onVideoSizeChanged(int width, int height);
}
