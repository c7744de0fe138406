/*
 * Holds one chapter node: ids, titles, status strings, urls, two int flags and a nested list of
 * CourseSubChapterEntity items. Most flags and values, such as istry, subisopen and studypercent,
 * are stored as strings, while isfilenode and islaststudy are ints, so callers must compare each
 * in its own type. Every field has a plain getter and setter with no conversion or validation, and
 * the strings stay null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class CourseChapterEntity {

    private String contentid;
    private String contentstatus;
    /**
     * isfilenode and islaststudy default to 0 when unset, so an absent value reads the same as an
     * explicit 0.
     */
    private int isfilenode;
    private int islaststudy;
    private String istry;
    private String livestatus;
    private String nodestatestr;
    private String nodetype;
    private String playurl;
    /**
     * studypercent is a string, not a number; nothing here parses it or keeps it in step with
     * studypercentimg.
     */
    private String studypercent;
    private String studypercentimg;
    /**
     * subchaperlist holds the child entries. The getter returns the stored list itself, so adding
     * to it or removing from it changes this chapter, and the field is null rather than empty when
     * never set.
     */
    private List<CourseSubChapterEntity> subchaperlist;
    private String subisopen;
    private String subtitle;
    private String title;
    private String videoid;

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

    public List<CourseSubChapterEntity> getSubchaperlist() {
        return subchaperlist;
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

    public void setSubchaperlist(List<CourseSubChapterEntity> subchaperlist) {
        this.subchaperlist = subchaperlist;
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
}
