/*
 * Bundles a match-course id with a tip message and a QR code string, all as plain strings with no
 * validation.
 */
package com.jalsafen.studentapp.entity;

public class OpenMatchCourseResEntity {

    private String matchcourseid;
    private String tipmsg;
    /**
     * Stored as a String; this class does not decode or render it.
     */
    private String wxqrcode;

    public String getMatchcourseid() {
        return matchcourseid;
    }

    public String getTipmsg() {
        return tipmsg;
    }

    public String getWxqrcode() {
        return wxqrcode;
    }

    public void setMatchcourseid(String matchcourseid) {
        this.matchcourseid = matchcourseid;
    }

    public void setTipmsg(String tipmsg) {
        this.tipmsg = tipmsg;
    }

    public void setWxqrcode(String wxqrcode) {
        this.wxqrcode = wxqrcode;
    }
}
