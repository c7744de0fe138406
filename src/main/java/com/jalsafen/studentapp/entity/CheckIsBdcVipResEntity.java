/*
 * Pairs canuse and showdesc as Strings. canuse stays text, so callers compare it as a string to
 * decide anything, and both fields are null until set.
 */
package com.jalsafen.studentapp.entity;

public class CheckIsBdcVipResEntity {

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
