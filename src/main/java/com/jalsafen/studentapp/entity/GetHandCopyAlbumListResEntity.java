/*
 * Pairs the pageflag string with a list of HandCopyAlbumEntity items in zhuanjilist; both fields
 * are plain and unchecked, and each reads as null until its setter runs.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetHandCopyAlbumListResEntity {
    private String pageflag;
    private List<HandCopyAlbumEntity> zhuanjilist;

    public String getPageflag() {
        return pageflag;
    }

    public List<HandCopyAlbumEntity> getZhuanjilist() {
        return zhuanjilist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

    public void setZhuanjilist(List<HandCopyAlbumEntity> zhuanjilist) {
        this.zhuanjilist = zhuanjilist;
    }
}
