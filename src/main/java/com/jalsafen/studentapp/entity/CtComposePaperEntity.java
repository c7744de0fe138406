/*
 * Holds eight String fields describing a composed paper, with plain getters and setters and no
 * logic. Every field, including the id-like and flag-like ones, is a String defaulting to null.
 * Numeric or boolean use means parsing, and equality checks must use equals, not ==.
 */
package com.jalsafen.studentapp.entity;

public class CtComposePaperEntity {
    /**
     * etime is kept as raw text; its format is not fixed here.
     */
    private String etime;
    private String exportid;
    private String gradeid;
    /**
     * isdel is a String, so a test such as "1".equals(getIsdel()) is safe on null, while
     * getIsdel().equals("1") throws NullPointerException when unset.
     */
    private String isdel;
    private String reviewpaperid;
    private String subjectid;
    private String title;
    private String uid;

    public String getEtime() {
        return etime;
    }

    public String getExportid() {
        return exportid;
    }

    public String getGradeid() {
        return gradeid;
    }

    public String getIsdel() {
        return isdel;
    }

    public String getReviewpaperid() {
        return reviewpaperid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public void setExportid(String exportid) {
        this.exportid = exportid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public void setReviewpaperid(String reviewpaperid) {
        this.reviewpaperid = reviewpaperid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
