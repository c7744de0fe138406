/*
 * Wraps a single BdcBookEntity in planbookinfo, which stays null until setPlanbookinfo is called.
 */
package com.jalsafen.studentapp.entity;

public class ResetBookStudyStatusResEntity {
    private BdcBookEntity planbookinfo;

    public BdcBookEntity getPlanbookinfo() {
        return planbookinfo;
    }

    public void setPlanbookinfo(BdcBookEntity planbookinfo) {
        this.planbookinfo = planbookinfo;
    }
}
