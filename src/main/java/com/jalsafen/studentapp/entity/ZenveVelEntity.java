/*
 * Holds one record with calendarplanid and reviewpaperid, uid, title, createtime and timestr text,
 * and three int counters: needcheck, errorcount and rightcount. It shares calendarplanid and
 * reviewpaperid by name with NotePlanEntity.
 */
package com.jalsafen.studentapp.entity;

public class ZenveVelEntity {

    private String calendarplanid;
    private String reviewpaperid;
    private String uid;
    private String title;
    private String createtime;
    private String timestr;
    /**
     * needcheck is an int, not a boolean, and reads 0 until set; the class accepts any value.
     */
    private int needcheck;
    /**
     * errorcount and rightcount are stored separately and never summed or checked against each
     * other here. A total, such as 3 errors plus 5 right giving 8, must be computed by callers.
     */
    private int errorcount;
    private int rightcount;

    public String getCalendarplanid() {
        return calendarplanid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getErrorcount() {
        return errorcount;
    }

    public int getNeedcheck() {
        return needcheck;
    }

    public String getReviewpaperid() {
        return reviewpaperid;
    }

    public int getRightcount() {
        return rightcount;
    }

    public String getTimestr() {
        return timestr;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public void setCalendarplanid(String calendarplanid) {
        this.calendarplanid = calendarplanid;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setErrorcount(int errorcount) {
        this.errorcount = errorcount;
    }

    public void setNeedcheck(int needcheck) {
        this.needcheck = needcheck;
    }

    public void setReviewpaperid(String reviewpaperid) {
        this.reviewpaperid = reviewpaperid;
    }

    public void setRightcount(int rightcount) {
        this.rightcount = rightcount;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
