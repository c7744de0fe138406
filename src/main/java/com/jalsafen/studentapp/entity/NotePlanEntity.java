/*
 * Holds one calendar plan record as seven String fields: the plan id, uid, title, start and end
 * times, a reviewpaperid and a createtime, each set and read through plain accessors.
 */
package com.jalsafen.studentapp.entity;

public class NotePlanEntity {

    private String calendarplanid;
    private String uid;
    private String calendarplantitle;
    /**
     * Start and end are separate strings, so nothing here enforces that calendarplantimestart
     * comes before calendarplantimeend, or parses either as a time.
     */
    private String calendarplantimestart;
    private String calendarplantimeend;
    /**
     * ZenveVelEntity also has reviewpaperid and calendarplanid fields, so the two types share
     * these id fields by name.
     */
    private String reviewpaperid;
    private String createtime;

    public String getCalendarplanid() {
        return calendarplanid;
    }

    public String getCalendarplantimeend() {
        return calendarplantimeend;
    }

    public String getCalendarplantimestart() {
        return calendarplantimestart;
    }

    public String getCalendarplantitle() {
        return calendarplantitle;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getReviewpaperid() {
        return reviewpaperid;
    }

    public String getUid() {
        return uid;
    }

    public void setCalendarplanid(String calendarplanid) {
        this.calendarplanid = calendarplanid;
    }

    public void setCalendarplantimeend(String calendarplantimeend) {
        this.calendarplantimeend = calendarplantimeend;
    }

    public void setCalendarplantimestart(String calendarplantimestart) {
        this.calendarplantimestart = calendarplantimestart;
    }

    public void setCalendarplantitle(String calendarplantitle) {
        this.calendarplantitle = calendarplantitle;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setReviewpaperid(String reviewpaperid) {
        this.reviewpaperid = reviewpaperid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
