/*
 * Pairs a column type ID with its display name; both are plain Strings stored and returned without
 * checks, so either stays null until set.
 */
package com.jalsafen.studentapp.entity;

public class CtSortTypeEntity {
    private String ctlistsorttype;//类型栏目ID
    private String sortname;//栏目名称

    public String getCtlistsorttype() {
        return ctlistsorttype;
    }

    public String getSortname() {
        return sortname;
    }

    public void setCtlistsorttype(String ctlistsorttype) {
        this.ctlistsorttype = ctlistsorttype;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }
}
