/*
 * Pairs a ranktypename with a ranktypevalue, both Strings stored and returned unchanged; nothing
 * links the two, so callers keep them matched.
 */
package com.jalsafen.studentapp.entity;

public class BBSGetLikeTypeEntity {
    private String ranktypename;
    private String ranktypevalue;

    public String getRanktypename() {
        return ranktypename;
    }

    public String getRanktypevalue() {
        return ranktypevalue;
    }

    public void setRanktypename(String ranktypename) {
        this.ranktypename = ranktypename;
    }

    public void setRanktypevalue(String ranktypevalue) {
        this.ranktypevalue = ranktypevalue;
    }
}
