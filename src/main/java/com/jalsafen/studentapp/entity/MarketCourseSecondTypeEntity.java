/*
 * Pairs a secondid with a secondname as two independent strings, both null until set;
 * MarketCourseInfoEntity holds a list of these.
 */
package com.jalsafen.studentapp.entity;

public class MarketCourseSecondTypeEntity {

    private String secondid;
    private String secondname;

    public String getSecondid() {
        return secondid;
    }

    public String getSecondname() {
        return secondname;
    }

    public void setSecondid(String secondid) {
        this.secondid = secondid;
    }

    public void setSecondname(String secondname) {
        this.secondname = secondname;
    }
}
