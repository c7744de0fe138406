/*
 * Holds a pageflag string with a paperlist of NotePaperEntity; both go in and out through plain
 * accessors, unchanged and null until set.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetUserPaperListResEntity {
    private String pageflag;

    public String getPageflag() {
        return pageflag;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

    public List<NotePaperEntity> getPaperlist() {
        return paperlist;
    }

    public void setPaperlist(List<NotePaperEntity> paperlist) {
        this.paperlist = paperlist;
    }

    private List<NotePaperEntity> paperlist;
}
