/*
 * Records a playback position and a total duration, both longs, for the video whose id it holds.
 * Both start at 0, and no check ties the position to the duration.
 */
package com.jalsafen.studentapp.entity;

public class VideoPositionEntity {
    private String videoid;

    public long getPosition() {
        return position;
    }

    public long getTotalDuration() {
        return totalduration;
    }

    private long position;
    private long totalduration;
    public void setPosition(long position) {
        this.position = position;
    }

    public void setTotalDuration(long totalduration) {
        this.totalduration = totalduration;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }
}
