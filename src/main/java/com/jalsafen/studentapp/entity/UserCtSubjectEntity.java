/*
 * Holds one subject entry: a cover name and URL, two counts, a default-selection flag, and the
 * subject's id and name. Every member is a plain getter or setter, so values stay exactly as set;
 * the ints start at 0 and the Strings at null until assigned.
 */
package com.jalsafen.studentapp.entity;

public class UserCtSubjectEntity {

    /**
     * covername :
     * coverurl :
     * ctcount : 0
     * defaultselect : 0
     * subjectid : string
     * subjectname : string
     * userpapercount : 0
     */

    private String covername;
    private String coverurl;
    /**
     * ctcount and userpapercount are separate counters; nothing here relates one to the other or
     * keeps them non-negative.
     */
    private int ctcount;
    /**
     * Field names match the keys in the sample above one to one, so renaming a field would break
     * that match.
     */
    private int defaultselect;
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

    public int getDefaultselect() {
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

    public void setDefaultselect(int defaultselect) {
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
