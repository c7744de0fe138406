/*
 * Read-only pair of subjectid and subjectname strings; neither has a setter.
 */
package com.jalsafen.studentapp.entity;

public class TiKuSubjectEntity {
    private String subjectid;
    private String subjectname;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }
}
