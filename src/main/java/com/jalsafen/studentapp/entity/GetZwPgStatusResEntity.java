/*
 * Holds a zwcid and an errmsg string side by side. Neither setter checks or clears the other
 * field, so both can be set at once.
 */
package com.jalsafen.studentapp.entity;

public class GetZwPgStatusResEntity {

    private String zwcid;
    private String errmsg;

    public String getErrmsg() {
        return errmsg;
    }

    public String getZwcid() {
        return zwcid;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setZwcid(String zwcid) {
        this.zwcid = zwcid;
    }
}
