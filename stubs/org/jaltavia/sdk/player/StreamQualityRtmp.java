// Stand-in for the BRTC SDK class org.jaltavia.sdk.player.StreamQualityRtmp (org.jaltavia, not
// served): watches one player for a frozen stream. Once a second it reads the play position;
// while the player is PLAYING and the position has not moved for 3 checks in a row, it reports
// the stream as frozen (once per freeze).
package org.jaltavia.sdk.player;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class StreamQualityRtmp {

    public interface StreamQualityRtmpEvent {
        void onRemoteFrameFreeze(String mixStreamId);
    }

    public static final long CHECK_INTERVAL_MS = 1000L;
    public static final int FROZEN_CHECKS = 3;

    private final String uid;
    private final MediaPlayer player;
    private final List<StreamQualityRtmpEvent> events = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long lastPosition = -1;
    private int stillChecks;
    private boolean running;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long position = player.getCurrentPosition();
            if (player.getState() == MediaPlayer.PLAYER_STATE.PLAYING && position == lastPosition) {
                stillChecks++;
                if (stillChecks == FROZEN_CHECKS) {
                    for (StreamQualityRtmpEvent e : new ArrayList<>(events)) {
                        e.onRemoteFrameFreeze(uid);
                    }
                }
            } else {
                stillChecks = 0;
            }
            lastPosition = position;
            handler.postDelayed(this, CHECK_INTERVAL_MS);
        }
    };

    public StreamQualityRtmp(String uid, MediaPlayer player) {
        this.uid = uid;
        this.player = player;
    }

    public void addStreamQualityRtmpEvent(StreamQualityRtmpEvent event) {
        events.add(event);
    }

    public void startCheckFreeze() {
        if (!running) {
            running = true;
            handler.postDelayed(check, CHECK_INTERVAL_MS);
        }
    }

    public void stopCheckFreeze() {
        running = false;
        handler.removeCallbacks(check);
    }
}
