/*
 * Groups a subjectlist of ImTiKuSubjectEntity items under one pharseid and pharsename pair, all
 * read-only.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class ImTiKuPharseSubjectEntity {
    private String pharseid;
    private List<ImTiKuSubjectEntity> subjectlist;
    private String pharsename;

    public String getPharseid() {
        return pharseid;
    }

    public String getPharsename() {
        return pharsename;
    }

    public List<ImTiKuSubjectEntity> getSubjectlist() {
        return subjectlist;
    }
}
