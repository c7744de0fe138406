/*
 * Mutable word-type option with typeid, typename and the selected flag; all are settable, so a
 * filter list can update its choice in place.
 */
package com.jalsafen.studentapp.entity;

/**
 * selected is 1 for the chosen item of a filter list, 0 otherwise.
 */
public class PrimarySchoolEnglishWordTypeEntity {
    private String typeid;
    /**
     * An int defaults to 0, so new instances start unselected.
     */
    private int selected;
    private String typename;

    public int getSelected() {
        return selected;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
