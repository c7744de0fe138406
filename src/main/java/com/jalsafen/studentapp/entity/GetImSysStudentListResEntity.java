/*
 * Carries a list of ImSysStudentEntity items in mystudentlist; the getter returns the reference
 * last passed to the setter, or null.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetImSysStudentListResEntity {
    private List<ImSysStudentEntity> mystudentlist;

    public List<ImSysStudentEntity> getMystudentlist() {
        return mystudentlist;
    }

    public void setMystudentlist(List<ImSysStudentEntity> mystudentlist) {
        this.mystudentlist = mystudentlist;
    }
}
