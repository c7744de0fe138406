package com.jalsafen.studentapp.entity;

import android.media.MediaPlayer;

/**
 * A live-room voice that the course chat is playing: copied from its LiveRoomVoiceEntity, with
 * the MediaPlayer playing it, its duration in whole seconds and its start time in seconds since
 * the epoch (the chat drops it once duration <= now - starttime).
 */
public class LiveRoomVoicePlayEntity {
    private int duration;
    private long starttime;
    private MediaPlayer mediaPlayer;
    private String nickname;
    private String voiceid;
    private String uid;
    private String voiceurl;

    public int getDuration() {
        return duration;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public String getNickname() {
        return nickname;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVoiceid(String voiceid) {
        this.voiceid = voiceid;
    }

    public void setVoiceurl(String voiceurl) {
        this.voiceurl = voiceurl;
    }
}
