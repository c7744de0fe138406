/*
 * Holds one string, day, and four int counts with getters and setters; every int reads 0 when
 * unset.
 */
package com.jalsafen.studentapp.entity;

public class TiKuBrushDaysCountEntity {

    private String day;
    private int fuzzy;
    private int iscan;
    private int notcan;
    /**
     * total is stored on its own. Nothing checks it against fuzzy, iscan and notcan, so fuzzy 1,
     * iscan 2, notcan 3 with total 10 is accepted as is.
     */
    private int total;

    public String getDay() {
        return day;
    }

    public int getFuzzy() {
        return fuzzy;
    }

    public int getIscan() {
        return iscan;
    }

    public int getNotcan() {
        return notcan;
    }

    public int getTotal() {
        return total;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setFuzzy(int fuzzy) {
        this.fuzzy = fuzzy;
    }

    public void setIscan(int iscan) {
        this.iscan = iscan;
    }

    public void setNotcan(int notcan) {
        this.notcan = notcan;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
