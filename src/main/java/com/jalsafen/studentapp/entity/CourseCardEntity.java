/*
 * Holds one card record: ids, a title, an image url, an int time position, an int flag, a nested
 * CourseCardVoiceEntity and a separate voiceurl string. It implements Serializable, and standard
 * Java serialization can write it because voiceinfo, the one field of a custom type, is itself
 * Serializable and the other fields are strings and ints.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;

public class CourseCardEntity implements Serializable {
    private String cardid;
    private String contentid;
    private String contenttitle;
    private String courseid;
    private int ishp;
    private String picurl;
    private int timepos;
    /**
     * voiceinfo carries a voiceurl of its own, separate from the voiceurl field of this class; the
     * two are set independently.
     */
    private CourseCardVoiceEntity voiceinfo;
    private String voiceurl;

    public int getSelffinishstatus() {
        return selffinishstatus;
    }

    public void setSelffinishstatus(int selffinishstatus) {
        this.selffinishstatus = selffinishstatus;
    }

    /**
     * selffinishstatus is set to 0 explicitly, the same as the int default. Its accessors sit
     * above the declaration, and that field order has no effect on behaviour.
     */
    private int selffinishstatus=0;

    public String getCardid() {
        return cardid;
    }

    public String getContentid() {
        return contentid;
    }

    public String getContenttitle() {
        return contenttitle;
    }

    public String getCourseid() {
        return courseid;
    }

    public int getIshp() {
        return ishp;
    }

    public String getPicurl() {
        return picurl;
    }

    public int getTimepos() {
        return timepos;
    }

    public CourseCardVoiceEntity getVoiceinfo() {
        return voiceinfo;
    }

    public String getVoiceurl() {
        return voiceurl;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setContenttitle(String contenttitle) {
        this.contenttitle = contenttitle;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public void setIshp(int ishp) {
        this.ishp = ishp;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setTimepos(int timepos) {
        this.timepos = timepos;
    }

    public void setVoiceinfo(CourseCardVoiceEntity voiceinfo) {
        this.voiceinfo = voiceinfo;
    }

    public void setVoiceurl(String voiceurl) {
        this.voiceurl = voiceurl;
    }
}
