/*
 * Pairs a canuse String with a showdesc String. Because canuse is text, any yes/no decision is a
 * string comparison made by callers, and both fields are null until set.
 */
package com.jalsafen.studentapp.entity;

public class CheckDocIsVipResEntity {

    private String canuse;
    private String showdesc;

    public String getCanuse() {
        return canuse;
    }

    public String getShowdesc() {
        return showdesc;
    }

    public void setCanuse(String canuse) {
        this.canuse = canuse;
    }

    public void setShowdesc(String showdesc) {
        this.showdesc = showdesc;
    }
}
