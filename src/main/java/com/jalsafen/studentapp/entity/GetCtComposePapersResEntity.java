/*
 * Holds a list of CtComposePaperEntity items plus a string page flag that travels with the list.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetCtComposePapersResEntity {

    //分页标志
    private String pageflag;
    /**
     * Null until setPaperlist runs; the getter returns the stored list itself.
     */
    private List<CtComposePaperEntity> paperlist;

    public String getPageflag() {
        return pageflag;
    }

    public List<CtComposePaperEntity> getPaperlist() {
        return paperlist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

    public void setPaperlist(List<CtComposePaperEntity> paperlist) {
        this.paperlist = paperlist;
    }
}
