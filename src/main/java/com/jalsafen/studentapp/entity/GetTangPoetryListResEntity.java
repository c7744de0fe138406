/*
 * Pairs a pageflag string with a list of TangPoetryEntity items under tslist, each field set and
 * read on its own by reference.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetTangPoetryListResEntity {
    private String pageflag;
    private List<TangPoetryEntity> tslist;

    public String getPageflag() {
        return pageflag;
    }

    public List<TangPoetryEntity> getTslist() {
        return tslist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }

    public void setTslist(List<TangPoetryEntity> tslist) {
        this.tslist = tslist;
    }
}
