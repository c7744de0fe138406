/*
 * Carries one upid string through its accessors, and it reads null until setUpid is called.
 */
package com.jalsafen.studentapp.entity;

public class SavePaperResEntity {
    private String upid;//试卷id

    public String getUpid() {
        return upid;
    }

    public void setUpid(String upid) {
        this.upid = upid;
    }
}
