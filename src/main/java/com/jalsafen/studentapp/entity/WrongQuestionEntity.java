/*
 * Serializable data holder made of string, int and string-list fields, each with a plain getter
 * and setter. No method checks its input. Setters store exactly what they are given, and getters
 * return the stored value, so lists are shared by reference rather than copied. String and list
 * fields start as null until set, and int fields start as 0. Nothing in the class derives one
 * field from another or keeps related fields consistent.
 */
package com.jalsafen.studentapp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping members changes that value, and objects serialized before the change then fail to
 * deserialize.
 */
public class WrongQuestionEntity implements Serializable {

    /**
     * addtime and addtimestr are separate fields with separate setters, so updating one never
     * updates the other.
     */
    private String addtime;
    private String addtimestr;
    private String answerpicurl;
    private String ctfs;
    private String ctid;
    private String ctorgpicurl;
    /**
     * ctpicheight and ctpicwidth are primitives, so an entity that was never given them reports 0
     * rather than null.
     */
    private int ctpicheight;
    private String ctpicurl;
    private int ctpicwidth;
    private String cttype;
    private String daystr;
    private String errorreasonid;
    private String errorreasonname;
    private String fromsource;
    private String gradeid;
    private String gradename;
    private String hourstr;
    private String importantid;
    private String isdel;
    private String knowwellid;
    /**
     * The three review counts are set independently, and nothing here makes the total equal the
     * sum of the other two. Callers must supply consistent numbers, for example error 2 and right
     * 3 with total 5.
     */
    private int reviewerrorcount;
    private int reviewrightcount;
    private int reviewtotalcount;
    private String subjectid;
    private String subjectname;
    private String title;
    private String uid;
    /**
     * Java serialization writes these lists along with the entity, so the List objects assigned
     * here must themselves be serializable (ArrayList is), or writing the entity throws
     * NotSerializableException.
     */
    private List<String> cttagslist;
    private List<String> nocutctpicurllist;
    private List<String> premergectpicurllist;

    public String getAddtime() {
        return addtime;
    }

    public String getAddtimestr() {
        return addtimestr;
    }

    public String getAnswerpicurl() {
        return answerpicurl;
    }

    public String getCtfs() {
        return ctfs;
    }

    public String getCtid() {
        return ctid;
    }

    public String getCtorgpicurl() {
        return ctorgpicurl;
    }

    public int getCtpicheight() {
        return ctpicheight;
    }

    public String getCtpicurl() {
        return ctpicurl;
    }

    public int getCtpicwidth() {
        return ctpicwidth;
    }

    public String getCttype() {
        return cttype;
    }

    public String getDaystr() {
        return daystr;
    }

    public String getErrorreasonid() {
        return errorreasonid;
    }

    public String getErrorreasonname() {
        return errorreasonname;
    }

    public String getFromsource() {
        return fromsource;
    }

    public String getGradeid() {
        return gradeid;
    }

    public String getGradename() {
        return gradename;
    }

    public String getHourstr() {
        return hourstr;
    }

    public String getImportantid() {
        return importantid;
    }

    public String getIsdel() {
        return isdel;
    }

    public String getKnowwellid() {
        return knowwellid;
    }

    public int getReviewerrorcount() {
        return reviewerrorcount;
    }

    public int getReviewrightcount() {
        return reviewrightcount;
    }

    public int getReviewtotalcount() {
        return reviewtotalcount;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Returns the stored list itself, which may be null. Adding to or removing from it changes
     * this entity's data directly.
     */
    public List<String> getCttagslist() {
        return cttagslist;
    }

    public List<String> getNocutctpicurllist() {
        return nocutctpicurllist;
    }

    public List<String> getPremergectpicurllist() {
        return premergectpicurllist;
    }

    /**
     * Every setter overwrites its field unconditionally and accepts null, so a value can be
     * cleared by passing null.
     */
    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAddtimestr(String addtimestr) {
        this.addtimestr = addtimestr;
    }

    public void setAnswerpicurl(String answerpicurl) {
        this.answerpicurl = answerpicurl;
    }

    public void setCtfs(String ctfs) {
        this.ctfs = ctfs;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public void setCtorgpicurl(String ctorgpicurl) {
        this.ctorgpicurl = ctorgpicurl;
    }

    public void setCtpicheight(int ctpicheight) {
        this.ctpicheight = ctpicheight;
    }

    public void setCtpicurl(String ctpicurl) {
        this.ctpicurl = ctpicurl;
    }

    public void setCtpicwidth(int ctpicwidth) {
        this.ctpicwidth = ctpicwidth;
    }

    public void setCttype(String cttype) {
        this.cttype = cttype;
    }

    public void setDaystr(String daystr) {
        this.daystr = daystr;
    }

    public void setErrorreasonid(String errorreasonid) {
        this.errorreasonid = errorreasonid;
    }

    public void setErrorreasonname(String errorreasonname) {
        this.errorreasonname = errorreasonname;
    }

    public void setFromsource(String fromsource) {
        this.fromsource = fromsource;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }

    public void setHourstr(String hourstr) {
        this.hourstr = hourstr;
    }

    public void setImportantid(String importantid) {
        this.importantid = importantid;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public void setKnowwellid(String knowwellid) {
        this.knowwellid = knowwellid;
    }

    /**
     * Negative or inconsistent counts are accepted as given.
     */
    public void setReviewerrorcount(int reviewerrorcount) {
        this.reviewerrorcount = reviewerrorcount;
    }

    public void setReviewrightcount(int reviewrightcount) {
        this.reviewrightcount = reviewrightcount;
    }

    public void setReviewtotalcount(int reviewtotalcount) {
        this.reviewtotalcount = reviewtotalcount;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Keeps a reference to the caller's list, so later edits the caller makes to that list show up
     * in this entity.
     */
    public void setCttagslist(List<String> cttagslist) {
        this.cttagslist = cttagslist;
    }

    public void setNocutctpicurllist(List<String> nocutctpicurllist) {
        this.nocutctpicurllist = nocutctpicurllist;
    }

    public void setPremergectpicurllist(List<String> premergectpicurllist) {
        this.premergectpicurllist = premergectpicurllist;
    }
}
