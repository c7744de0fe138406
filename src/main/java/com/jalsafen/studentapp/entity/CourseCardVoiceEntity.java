/*
 * Holds an int duration and a voice url string. It is Serializable, so it can be stored inside the
 * serializable CourseCardEntity without stopping that class from being serialized.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;

public class CourseCardVoiceEntity implements Serializable {
    private int duration;
    private String voiceurl;

    public int getDuration() {
        return duration;
    }

    public String getVoiceurl() {
        return voiceurl;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setVoiceurl(String voiceurl) {
        this.voiceurl = voiceurl;
    }
}
