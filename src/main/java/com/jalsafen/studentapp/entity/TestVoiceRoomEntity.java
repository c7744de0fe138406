package com.jalsafen.studentapp.entity;

import android.media.MediaPlayer;

/**
 * Holds the MediaPlayer of one test voice on the voice-room test screen.
 */
public class TestVoiceRoomEntity {
    private MediaPlayer mediaPlayer;

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }
}
