/*
 * Pairs the pageflag string with a list of HandCopyPaperEntity items in scblist; the setters store
 * their arguments without checks, and the getters return them unchanged.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetHandCopyPaperListResEntity {
    private String pageflag;
    private List<HandCopyPaperEntity> scblist;

    public String getPageflag() {
        return pageflag;
    }

    public List<HandCopyPaperEntity> getScblist() {
        return scblist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

    public void setScblist(List<HandCopyPaperEntity> scblist) {
        this.scblist = scblist;
    }
}
