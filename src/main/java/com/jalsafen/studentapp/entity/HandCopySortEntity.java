/*
 * Groups HandCopyAlbumEntity items under one category, which is labelled by its typename and icon.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class HandCopySortEntity {

    private String typename;
    private String icon;
    /**
     * Returned by reference. Album counts live in each HandCopyAlbumEntity's zhuanjicount field,
     * not in the size of this list.
     */
    private List<HandCopyAlbumEntity> zhuanjilist;

    public String getIcon() {
        return icon;
    }

    public String getTypename() {
        return typename;
    }

    public List<HandCopyAlbumEntity> getZhuanjilist() {
        return zhuanjilist;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public void setZhuanjilist(List<HandCopyAlbumEntity> zhuanjilist) {
        this.zhuanjilist = zhuanjilist;
    }

}
