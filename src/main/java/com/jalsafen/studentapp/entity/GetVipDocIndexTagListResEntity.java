/*
 * Pairs a pagetitle string with an indextaglist of VipDocumentChapterEntity. The list field is
 * declared below its accessors, and both fields stay null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetVipDocIndexTagListResEntity {
    private String pagetitle;

    public String getPagetitle() {
        return pagetitle;
    }

    public void setPagetitle(String pagetitle) {
        this.pagetitle = pagetitle;
    }

    public List<VipDocumentChapterEntity> getIndextaglist() {
        return indextaglist;
    }

    public void setIndextaglist(List<VipDocumentChapterEntity> indextaglist) {
        this.indextaglist = indextaglist;
    }

    private List<VipDocumentChapterEntity> indextaglist;
}
