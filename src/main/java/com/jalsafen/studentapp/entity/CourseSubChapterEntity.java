/*
 * Holds one sub-chapter entry as fourteen fields with plain getters and setters and no logic.
 * isfilenode and islaststudy are ints defaulting to 0; the remaining twelve are Strings defaulting
 * to null.
 */
package com.jalsafen.studentapp.entity;

public class CourseSubChapterEntity {
    private String contentid;
    private String contentstatus;
    /**
     * durationstr is a String, so arithmetic on durations needs the text parsed first. Its format
     * is not fixed by this class.
     */
    private String durationstr;
    private int isfilenode;
    /**
     * An int, unlike istry and livestatus, which are Strings. Compare with == for this one and
     * with equals for those.
     */
    private int islaststudy;
    private String istry;
    private String livestatus;
    private String nodestatestr;
    private String nodetype;
    private String playurl;
    private String studypercent;
    private String studypercentimg;
    private String title;
    private String videoid;

    public String getContentid() {
        return contentid;
    }

    public String getContentstatus() {
        return contentstatus;
    }

    public String getDurationstr() {
        return durationstr;
    }

    public int getIsfilenode() {
        return isfilenode;
    }

    public int getIslaststudy() {
        return islaststudy;
    }

    public String getIstry() {
        return istry;
    }

    public String getLivestatus() {
        return livestatus;
    }

    public String getNodestatestr() {
        return nodestatestr;
    }

    public String getNodetype() {
        return nodetype;
    }

    public String getPlayurl() {
        return playurl;
    }

    public String getStudypercent() {
        return studypercent;
    }

    public String getStudypercentimg() {
        return studypercentimg;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setContentstatus(String contentstatus) {
        this.contentstatus = contentstatus;
    }

    public void setDurationstr(String durationstr) {
        this.durationstr = durationstr;
    }

    public void setIsfilenode(int isfilenode) {
        this.isfilenode = isfilenode;
    }

    public void setIslaststudy(int islaststudy) {
        this.islaststudy = islaststudy;
    }

    public void setIstry(String istry) {
        this.istry = istry;
    }

    public void setLivestatus(String livestatus) {
        this.livestatus = livestatus;
    }

    public void setNodestatestr(String nodestatestr) {
        this.nodestatestr = nodestatestr;
    }

    public void setNodetype(String nodetype) {
        this.nodetype = nodetype;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public void setStudypercent(String studypercent) {
        this.studypercent = studypercent;
    }

    public void setStudypercentimg(String studypercentimg) {
        this.studypercentimg = studypercentimg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }
}
