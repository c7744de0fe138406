/*
 * Holds a titled group with a color string and a list of ybdata strings, each reached only through
 * its getter and setter.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class PhoneticsGroupEntity {
    private String color;
    private String title;
    /**
     * getYbdata returns the stored list itself, which stays null until setYbdata is called.
     */
    private List<String> ybdata;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getYbdata() {
        return ybdata;
    }

    public void setYbdata(List<String> ybdata) {
        this.ybdata = ybdata;
    }
}
