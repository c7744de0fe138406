/*
 * Bundles an indextag string, a title and a list of VipDocumentEntity items for one section. The
 * getter returns the stored list itself, so edits to it change this object.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class HomeGoodFileIndexDataEntity {

    private String indextag;
    private String title;
    private List<VipDocumentEntity> goodfilelist;

    public List<VipDocumentEntity> getGoodfilelist() {
        return goodfilelist;
    }

    public String getIndextag() {
        return indextag;
    }

    public String getTitle() {
        return title;
    }

    public void setGoodfilelist(List<VipDocumentEntity> goodfilelist) {
        this.goodfilelist = goodfilelist;
    }

    public void setIndextag(String indextag) {
        this.indextag = indextag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
