/*
 * Describes one album with a zhuanjiname, a coverpic string and an int zhuanjicount.
 */
package com.jalsafen.studentapp.entity;

public class HandCopyAlbumEntity {

    private String zhuanjiname;
    private String coverpic;
    /**
     * This value is set directly and is not counted from any list here. It reads as 0 until
     * setZhuanjicount runs.
     */
    private int zhuanjicount;

    public String getCoverpic() {
        return coverpic;
    }

    public int getZhuanjicount() {
        return zhuanjicount;
    }

    public String getZhuanjiname() {
        return zhuanjiname;
    }

    public void setCoverpic(String coverpic) {
        this.coverpic = coverpic;
    }

    public void setZhuanjicount(int zhuanjicount) {
        this.zhuanjicount = zhuanjicount;
    }

    public void setZhuanjiname(String zhuanjiname) {
        this.zhuanjiname = zhuanjiname;
    }

}
