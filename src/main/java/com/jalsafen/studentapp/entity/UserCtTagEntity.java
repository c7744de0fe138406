/*
 * Pair of tagid and tagname; only tagid has a setter, so tagname keeps whatever value first filled
 * it.
 */
package com.jalsafen.studentapp.entity;

public class UserCtTagEntity {
    private String tagid;
    private String tagname;

    public String getTagid() {
        return tagid;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }
}
