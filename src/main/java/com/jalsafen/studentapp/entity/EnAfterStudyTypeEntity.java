/*
 * Pairs a studytype string with a studytypename string, stored and returned as given;
 * EnAfterCourseFolderEntity holds a list of these.
 */
package com.jalsafen.studentapp.entity;

public class EnAfterStudyTypeEntity {
    private String studytype;
    private String studytypename;

    public String getStudytype() {
        return studytype;
    }

    public String getStudytypename() {
        return studytypename;
    }

    public void setStudytype(String studytype) {
        this.studytype = studytype;
    }

    public void setStudytypename(String studytypename) {
        this.studytypename = studytypename;
    }
}
