/*
 * Holds one audio item: its audiourl, a topicid and two integers, duration and progress.
 */
package com.jalsafen.studentapp.entity;

public class ExBookVoiceEntity {
   private String audiourl;
   private String topicid;
   private int duration;
   /**
    * Both ints start at 0 and are not checked against each other, so progress can exceed duration
    * unless callers bound it.
    */
   private int progress;

    public String getAudiourl() {
        return audiourl;
    }

    public int getDuration() {
        return duration;
    }

    public int getProgress() {
        return progress;
    }

    public String getTopicid() {
        return topicid;
    }

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }
}
