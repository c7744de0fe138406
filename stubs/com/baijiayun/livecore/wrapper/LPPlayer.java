// Stand-in for the Baijiayun live-class room core (not served): the remote stream player. Nothing plays.
package com.baijiayun.livecore.wrapper;

import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.wrapper.impl.LPVideoView;
import com.baijiayun.livecore.wrapper.listener.LPRTMPPlayerListener;

import java.util.concurrent.ConcurrentHashMap;

public class LPPlayer {
    public ConcurrentHashMap<String, IMediaModel> chmUserMediaModel = new ConcurrentHashMap<>();

    public void addPlayerListener(LPRTMPPlayerListener listener) {
    }

    public void removePlayerListener(LPRTMPPlayerListener listener) {
    }

    public void playVideoOfRtmpStream(String fid, LPVideoView videoView) {
    }

    public void pauseRtmpStream(String fid) {
    }

    public void resumeRtmpStream(String fid) {
    }

    public void stopRtmpStream(String fid) {
    }

    public void seekRtmpStream(String fid, int position) {
    }

    public void setRateOfRtmpStream(String fid, float rate) {
    }

    public int getDurationOfRtmpStream(String fid) {
        return 0;
    }

    public int getCurrentPositionOfRtmpStream(String fid) {
        return 0;
    }
}
