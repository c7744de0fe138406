/*
 * Wraps one string, fromsource, with a plain getter and setter, and the value is null until set.
 */
package com.jalsafen.studentapp.entity;

public class AddCtFromSourceResEntity {
    private String fromsource;

    public String getFromsource() {
        return fromsource;
    }

    public void setFromsource(String fromsource) {
        this.fromsource = fromsource;
    }
}
