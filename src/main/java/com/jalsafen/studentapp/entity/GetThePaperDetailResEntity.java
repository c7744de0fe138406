/*
 * Wraps a single ThePaperEntity under paperinfo, null until setPaperinfo runs.
 */
package com.jalsafen.studentapp.entity;

public class GetThePaperDetailResEntity {
    private ThePaperEntity paperinfo;

    public ThePaperEntity getPaperinfo() {
        return paperinfo;
    }

    public void setPaperinfo(ThePaperEntity paperinfo) {
        this.paperinfo = paperinfo;
    }
}
