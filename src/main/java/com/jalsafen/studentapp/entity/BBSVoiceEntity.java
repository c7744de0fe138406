/*
 * Mutable holder of a voice clip's URL, its duration and a progress value. It implements
 * Serializable, so Java serialization can write it, and any field type added later must also be
 * serializable.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;

public class BBSVoiceEntity implements Serializable {
    private String voiceurl;
    private int duration;
    /**
     * Starts at 0 and changes only through setProgress; nothing here bounds it or ties it to
     * duration.
     */
    private int progress;

    public int getDuration() {
        return duration;
    }

    public int getProgress() {
        return progress;
    }

    public String getVoiceurl() {
        return voiceurl;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setVoiceurl(String voiceurl) {
        this.voiceurl = voiceurl;
    }
}
