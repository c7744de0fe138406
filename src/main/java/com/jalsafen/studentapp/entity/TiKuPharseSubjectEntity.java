/*
 * Pairs a pharseid and a pharsename with a list of TiKuSubjectEntity objects; it has getters and
 * setters only.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class TiKuPharseSubjectEntity {

    private String pharseid;
    private String pharsename;
    /**
     * Stored and returned by reference with no copy. It reads null until set, which is a different
     * state from an empty list.
     */
    private List<TiKuSubjectEntity> subjectlist;

    public String getPharseid() {
        return pharseid;
    }

    public String getPharsename() {
        return pharsename;
    }

    public List<TiKuSubjectEntity> getSubjectlist() {
        return subjectlist;
    }

    public void setPharseid(String pharseid) {
        this.pharseid = pharseid;
    }

    public void setPharsename(String pharsename) {
        this.pharsename = pharsename;
    }

    public void setSubjectlist(List<TiKuSubjectEntity> subjectlist) {
        this.subjectlist = subjectlist;
    }
}
