/*
 * Pairs a subjectid with its subjectname; both are strings with getters only.
 */
package com.jalsafen.studentapp.entity;

public class ImTiKuSubjectEntity {
    private String subjectid;
    private String subjectname;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }
}
