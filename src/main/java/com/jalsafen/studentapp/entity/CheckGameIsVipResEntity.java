/*
 * Holds canuse and showdesc as plain Strings. The class does not parse canuse into a boolean, and
 * both fields remain null until their setters run.
 */
package com.jalsafen.studentapp.entity;

public class CheckGameIsVipResEntity {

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
