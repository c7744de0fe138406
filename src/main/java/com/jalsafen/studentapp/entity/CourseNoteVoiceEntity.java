/*
 * Mutable holder of a voice URL, a duration and a progress value, with the same fields as
 * BBSVoiceEntity. It is not Serializable, so it cannot go where Java serialization is required.
 */
package com.jalsafen.studentapp.entity;

public class CourseNoteVoiceEntity {
    private int progress;
    private String voiceurl;
    private int duration;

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
