// Stand-in for the Baijiayun live-class room core (not served): the media player's callbacks.
package com.baijiayun.livecore.wrapper.listener;

public interface LPRTMPPlayerListener {
    void onReadyToPlay(String id);

    void onBufferingUpdate(String id, int percent);

    void onPlayComplete(String id);
}
