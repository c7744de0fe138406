// Stand-in for the BRTC SDK class org.jaltavia.sdk.player.MediaPlayer (org.jaltavia, not served):
// the native RTMP/FLV pull-stream player. Plain stand-in: there is no player engine, so init()
// answers false (BLiveRtmpEngine then logs the failure and keeps no player); the setters keep
// their values and the state stays UINT.
package org.jaltavia.sdk.player;

import android.content.Context;

import java.util.List;

import org.jaltavia.sdk.BRTCDef;

public class MediaPlayer {

    public enum PLAYER_STATE {
        UINT,
        CREATING,
        PREPARED,
        PLAYING,
        PAUSED,
        STOPPED,
        ERROR
    }

    /** What a stream is played with; kept by BLiveRtmpEngine to replay it. */
    public static class AVParameters {
        public String uid;
        public String url;
        public BLiveView view;
        public int sessType;
        public boolean enableAudio;
        public boolean enableVideo;
        public boolean isAutoClose;
        public float bufferTcp;

        public AVParameters(String uid, String url, BLiveView view, int sessType, boolean enableAudio, boolean enableVideo, boolean isAutoClose, float bufferTcp) {
            this.uid = uid;
            this.url = url;
            this.view = view;
            this.sessType = sessType;
            this.enableAudio = enableAudio;
            this.enableVideo = enableVideo;
            this.isAutoClose = isAutoClose;
            this.bufferTcp = bufferTcp;
        }
    }

    public final AVParameters params;
    public PLAYER_STATE state = PLAYER_STATE.UINT;
    public BLiveView renderView;
    public MediaPlayerObserver observer;
    public boolean mediaCodec;
    public int displayMode;
    public int decodeThreadCount;
    public float speed = 1f;

    public MediaPlayer(AVParameters params) {
        this.params = params;
    }

    public boolean init(Context context) {
        return false;
    }

    public String getId() {
        return params.uid;
    }

    public PLAYER_STATE getState() {
        return state;
    }

    /**
     * In this stub, position, duration and video width and height are always 0, and pause, resume
     * and seekTo do nothing, unlike a working player, which reports these from the stream it plays
     * and acts on those calls.
     */
    public long getCurrentPosition() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seekTo(int progress) {
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setRenderView(BLiveView view) {
        this.renderView = view;
    }

    public void setObserver(MediaPlayerObserver observer) {
        this.observer = observer;
    }

    public void enableMediaCodec(boolean enable) {
        this.mediaCodec = enable;
    }

    public void setMixedStreamDisplayMode(int mode) {
        this.displayMode = mode;
    }

    public void setDecodeThreadCount(int count) {
        this.decodeThreadCount = count;
    }

    public void setReportParams(String appId, String roomId, String userId, String userNumber, String reportUrl, String queryIpUrl, String publicIp) {
    }

    public void setStreamAddedInfo(List<BRTCDef.StreamResolution> resolutions, int timeout) {
    }

    public void dispose() {
        state = PLAYER_STATE.STOPPED;
        observer = null;
    }
}
