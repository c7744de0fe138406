/*
 * Holds a tabname, a tabkey and an isdefault int, read and written through plain accessors with no
 * checks.
 */
package com.jalsafen.studentapp.entity;

public class BBSIndexTabEntity {
    private String tabname;
    private String tabkey;
    /**
     * isdefault reads 0 until set, and nothing stops several instances from carrying the same
     * value.
     */
    private int isdefault;

    public int getIsdefault() {
        return isdefault;
    }

    public String getTabkey() {
        return tabkey;
    }

    public String getTabname() {
        return tabname;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public void setTabkey(String tabkey) {
        this.tabkey = tabkey;
    }

    public void setTabname(String tabname) {
        this.tabname = tabname;
    }
}
