/*
 * Mutable grade option with an id, a name and a selected flag; all three are settable, so a list
 * can change its choice in place.
 */
package com.jalsafen.studentapp.entity;

/**
 * selected is 1 for the chosen item of a filter list, 0 otherwise.
 */
public class GradeEntity {
    private String gradeid;
    private String gradename;
    /**
     * An int defaults to 0, so a fresh instance starts unselected under the 1/0 rule.
     */
    private int selected;

    public String getGradeid() {
        return gradeid;
    }

    public String getGradename() {
        return gradename;
    }

    public int getSelected() {
        return selected;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
