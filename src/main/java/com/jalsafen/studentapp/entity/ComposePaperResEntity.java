/*
 * Same shape as ComposeImTikuPaperResEntity: one tikupaperid string, null until set, with no
 * logic.
 */
package com.jalsafen.studentapp.entity;

public class ComposePaperResEntity {
    //tikupaperid:试卷ID

    private String tikupaperid;

    public String getTikupaperid() {
        return tikupaperid;
    }

    public void setTikupaperid(String tikupaperid) {
        this.tikupaperid = tikupaperid;
    }
}
