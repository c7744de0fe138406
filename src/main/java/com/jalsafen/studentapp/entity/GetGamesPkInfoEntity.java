/*
 * Holds six fields about one item keyed by pkid: four strings and two ints. The int fields read as
 * 0 before their setters run while the strings read as null, so a caller cannot tell an unset int
 * from one explicitly set to 0. No setter validates or converts its value.
 */
package com.jalsafen.studentapp.entity;

public class GetGamesPkInfoEntity {
    private String introurl;
    /**
     * isshow and pkstatus are ints rather than booleans or enums, and any value passed to their
     * setters is stored exactly as given.
     */
    private int isshow;
    private String pkid;
    private int pkstatus;
    private String pktimestr;
    private String pktitle;

    public String getIntrourl() {
        return introurl;
    }

    public int getIsshow() {
        return isshow;
    }

    public String getPkid() {
        return pkid;
    }

    public int getPkstatus() {
        return pkstatus;
    }

    public String getPktimestr() {
        return pktimestr;
    }

    public String getPktitle() {
        return pktitle;
    }

    public void setIntrourl(String introurl) {
        this.introurl = introurl;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public void setPkid(String pkid) {
        this.pkid = pkid;
    }

    public void setPkstatus(int pkstatus) {
        this.pkstatus = pkstatus;
    }

    public void setPktimestr(String pktimestr) {
        this.pktimestr = pktimestr;
    }

    public void setPktitle(String pktitle) {
        this.pktitle = pktitle;
    }
}
