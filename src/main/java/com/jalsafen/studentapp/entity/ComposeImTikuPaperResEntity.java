/*
 * Holds a single string id with a getter and setter; the value is null until set.
 */
package com.jalsafen.studentapp.entity;

public class ComposeImTikuPaperResEntity {
    //tikupaperid 试卷id
    private String tikupaperid;

    public String getTikupaperid() {
        return tikupaperid;
    }

    public void setTikupaperid(String tikupaperid) {
        this.tikupaperid = tikupaperid;
    }
}
