/*
 * Holds two color strings, stupencolor and teapencolor, with plain accessors; the color format is
 * not checked and both are null until set.
 */
package com.jalsafen.studentapp.entity;

public class AgoraWhiteBoardConfigEntity {
    private String stupencolor;
    private String teapencolor;

    public String getStupencolor() {
        return stupencolor;
    }

    public String getTeapencolor() {
        return teapencolor;
    }

    public void setStupencolor(String stupencolor) {
        this.stupencolor = stupencolor;
    }

    public void setTeapencolor(String teapencolor) {
        this.teapencolor = teapencolor;
    }
}
