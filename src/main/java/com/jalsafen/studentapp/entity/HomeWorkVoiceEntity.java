/*
 * Describes one voice record with six fields: an hvid, an addtime string, a timelen int, a
 * showtime string, a voicename and a voiceurl. Each field has a plain getter and setter.
 */
package com.jalsafen.studentapp.entity;

public class HomeWorkVoiceEntity {

    private String hvid;
    /**
     * addtime and showtime are separate strings, and neither is formatted here from the other or
     * from timelen.
     */
    private String addtime;
    /**
     * Primitive int, 0 until set, with no unit or range enforced here.
     */
    private int timelen;
    private String showtime;
    private String voicename;
    private String voiceurl;

    public String getAddtime() {
        return addtime;
    }

    public String getHvid() {
        return hvid;
    }

    public String getShowtime() {
        return showtime;
    }

    public int getTimelen() {
        return timelen;
    }

    public String getVoicename() {
        return voicename;
    }

    public String getVoiceurl() {
        return voiceurl;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setHvid(String hvid) {
        this.hvid = hvid;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }

    public void setTimelen(int timelen) {
        this.timelen = timelen;
    }

    public void setVoicename(String voicename) {
        this.voicename = voicename;
    }

    public void setVoiceurl(String voiceurl) {
        this.voiceurl = voiceurl;
    }

}
