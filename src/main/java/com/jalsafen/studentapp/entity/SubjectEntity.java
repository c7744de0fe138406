/*
 * Mutable filter item pairing subjectid with subjectname; selected is an int, not a boolean, and
 * starts at 0, so a new item begins unselected until setSelected is called.
 */
package com.jalsafen.studentapp.entity;

/**
 * selected is 1 for the chosen item of a filter list, 0 otherwise.
 */
public class SubjectEntity {
    private String subjectname;
    private String subjectid;
    private int selected;

    public int getSelected() {
        return selected;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }
}
