/*
 * Carries a list of ThePaperEntity items under goodpaperlist with a pageflag string; both start
 * null and are replaced only by their setters.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetThePaperListResEntity {
    private List<ThePaperEntity> goodpaperlist;
    private String pageflag;

    public List<ThePaperEntity> getGoodpaperlist() {
        return goodpaperlist;
    }

    public String getPageflag() {
        return pageflag;
    }

    public void setGoodpaperlist(List<ThePaperEntity> goodpaperlist) {
        this.goodpaperlist = goodpaperlist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }
}
