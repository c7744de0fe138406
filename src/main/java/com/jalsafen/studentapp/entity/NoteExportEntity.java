/*
 * Holds one note export record as nine String fields: exportid, uid, subjectid and gradeid, the
 * subjectname and gradename beside them, a title, etime and ctids. Ids and names are set
 * separately. Nothing here keeps subjectid in step with subjectname, or gradeid with gradename.
 */
package com.jalsafen.studentapp.entity;

public class NoteExportEntity {

    private String exportid;
    private String uid;
    private String title;
    /**
     * etime is text, not a parsed time, so comparisons on it are string comparisons unless callers
     * parse it.
     */
    private String etime;
    private String subjectid;
    private String subjectname;
    private String gradeid;
    private String gradename;
    /**
     * ctids is one String field; this class does not split or parse it.
     */
    private String ctids;

    public String getCtids() {
        return ctids;
    }

    public String getEtime() {
        return etime;
    }

    public String getExportid() {
        return exportid;
    }

    public String getGradeid() {
        return gradeid;
    }

    public String getGradename() {
        return gradename;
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

    public void setCtids(String ctids) {
        this.ctids = ctids;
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

    public void setGradename(String gradename) {
        this.gradename = gradename;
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
}
