package com.jalsafen.studentapp.tts;

/**
 * Events of AudioPlayer: playback started, stopped by the caller, finished after the last data
 * (setDataEnd), and progress in bytes played.
 */
public interface AudioPlayerCallback {
    void onPlayStart();

    void onPlayStop();

    void onPlayOver();

    void onPlayProgress(int playedBytes);
}
