/*
 * Holds one chapter entry of a course page as sixteen fields with plain getters and setters and no
 * logic. Two fields, isfilenode and islaststudy, are ints that default to 0; the other fourteen
 * are Strings that default to null. Thirteen of the field names match CourseSubChapterEntity,
 * which adds durationstr and lacks subisopen, subtitle and vodintro. The two classes share no
 * supertype, so code that moves data between them copies fields one at a time.
 */
package com.jalsafen.studentapp.entity;

public class CoursePageChapterEntity {
    private String contentid;
    private String contentstatus;
    /**
     * These two flags are ints, while istry and subisopen below are Strings. Checks on them
     * differ: == 1 for the ints, equals("1") style for the Strings.
     */
    private int isfilenode;
    private int islaststudy;
    private String istry;
    private String livestatus;
    private String nodestatestr;
    private String nodetype;
    private String playurl;
    /**
     * A String, not a number. Sorting or comparing needs parsing first; as Strings, "9" sorts
     * after "10".
     */
    private String studypercent;
    private String studypercentimg;
    private String subisopen;
    private String subtitle;
    private String title;
    private String videoid;
    private String vodintro;

    public String getContentid() {
        return contentid;
    }

    public String getContentstatus() {
        return contentstatus;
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

    public String getSubisopen() {
        return subisopen;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoid() {
        return videoid;
    }

    public String getVodintro() {
        return vodintro;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setContentstatus(String contentstatus) {
        this.contentstatus = contentstatus;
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

    public void setSubisopen(String subisopen) {
        this.subisopen = subisopen;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setVodintro(String vodintro) {
        this.vodintro = vodintro;
    }
}
