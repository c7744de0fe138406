/*
 * Mutable holder pairing a member's uid with a displayname; both start null and are read and
 * written only through the plain accessors shown.
 */
package com.jalsafen.studentapp.entity;

public class SmallClassMemberEntity {
    private String uid;
    private String displayname;

    public String getDisplayname() {
        return displayname;
    }

    public String getUid() {
        return uid;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
