/*
 * Carries one subject's details: cover name and URL, identifiers, a default-selection flag and two
 * counts, with plain getters and setters and no logic.
 */
package com.jalsafen.studentapp.entity;

public class NoteSubjectEntity {

    private String covername;
    private String coverurl;
    /**
     * Starts at 0 until set; nothing here ties it to userpapercount, so each count must be
     * assigned on its own.
     */
    private int ctcount;
    /**
     * Held as a String rather than a boolean, so callers compare its text; it stays null until
     * setDefaultselect runs.
     */
    private String defaultselect;
    private String subjectid;
    private String subjectname;
    private int userpapercount;

    public String getCovername() {
        return covername;
    }

    public String getCoverurl() {
        return coverurl;
    }

    public int getCtcount() {
        return ctcount;
    }

    public String getDefaultselect() {
        return defaultselect;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public int getUserpapercount() {
        return userpapercount;
    }

    public void setCovername(String covername) {
        this.covername = covername;
    }

    public void setCoverurl(String coverurl) {
        this.coverurl = coverurl;
    }

    public void setCtcount(int ctcount) {
        this.ctcount = ctcount;
    }

    public void setDefaultselect(String defaultselect) {
        this.defaultselect = defaultselect;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public void setUserpapercount(int userpapercount) {
        this.userpapercount = userpapercount;
    }
}
