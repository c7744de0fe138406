/*
 * Holds one list of text entries and a page flag string.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetKeWenListResEntity {
    /**
     * Unlike the question list holder, this flag has no initial value, so it reads null until set.
     */
    private String pageflag;

    private List<ChineseTextEntity> tslist;

    public String getPageflag() {
        return pageflag;
    }

    public List<ChineseTextEntity> getTslist() {
        return tslist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

    public void setTslist(List<ChineseTextEntity> tslist) {
        this.tslist = tslist;
    }
}
