/*
 * Pairs a list type code with its display name as two strings, each exposed through a plain getter
 * and setter with no mapping between them.
 */
package com.jalsafen.studentapp.entity;

public class VodDoubtTypeEntity {
    private String listtype;
    private String listtypename;

    public String getListtype() {
        return this.listtype;
    }

    public String getListtypename() {
        return this.listtypename;
    }

    public void setListtype(String listtype) {
        this.listtype = listtype;
    }

    public void setListtypename(String listtypename) {
        this.listtypename = listtypename;
    }
}
