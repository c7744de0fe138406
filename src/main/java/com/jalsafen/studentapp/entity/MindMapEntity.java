/*
 * Holds one mind map record as six String fields (mapid, uid, question, ctime, day and isdel), set
 * and read through plain accessors.
 */
package com.jalsafen.studentapp.entity;

public class MindMapEntity {

    private String mapid;
    private String uid;
    private String question;
    private String ctime;
    private String day;
    /**
     * isdel is a String rather than a boolean, so any test on it compares text; it is null until
     * setIsdel is called.
     */
    private String isdel;

    public String getCtime() {
        return ctime;
    }

    public String getDay() {
        return day;
    }

    public String getIsdel() {
        return isdel;
    }

    public String getMapid() {
        return mapid;
    }

    public String getQuestion() {
        return question;
    }

    public String getUid() {
        return uid;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public void setMapid(String mapid) {
        this.mapid = mapid;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
