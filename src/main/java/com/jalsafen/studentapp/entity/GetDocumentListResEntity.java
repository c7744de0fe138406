/*
 * Page of documents: a page title, a pageflag string and VipDocumentEntity files. None of these
 * has a setter, so each stays null unless deserialized.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetDocumentListResEntity {
    private String pagetitle;
    private String pageflag;
    private List<VipDocumentEntity> filelist;

    public List<VipDocumentEntity> getFilelist() {
        return filelist;
    }

    public String getPageflag() {
        return pageflag;
    }

    public String getPagetitle() {
        return pagetitle;
    }
}
