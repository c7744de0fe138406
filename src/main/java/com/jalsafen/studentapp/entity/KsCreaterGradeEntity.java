/*
 * Mutable gradeid and gradename pair, the same shape as GradeEntity but without a selected flag.
 */
package com.jalsafen.studentapp.entity;

public class KsCreaterGradeEntity {
    private String gradeid;
    private String gradename;

    public String getGradeid() {
        return gradeid;
    }

    public String getGradename() {
        return gradename;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }
}
