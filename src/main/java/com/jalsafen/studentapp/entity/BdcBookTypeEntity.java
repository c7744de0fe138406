/*
 * Pairs a booktype with a booktypename and an int selected value, each read and written unchanged.
 */
package com.jalsafen.studentapp.entity;

public class BdcBookTypeEntity {
    private String booktype;
    private String booktypename;
    /**
     * selected reads 0 until set, and no code here clears it on other instances when one is set.
     */
    private int selected;

    public String getBooktype() {
        return booktype;
    }

    public String getBooktypename() {
        return booktypename;
    }

    public int getSelected() {
        return selected;
    }

    public void setBooktype(String booktype) {
        this.booktype = booktype;
    }

    public void setBooktypename(String booktypename) {
        this.booktypename = booktypename;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
