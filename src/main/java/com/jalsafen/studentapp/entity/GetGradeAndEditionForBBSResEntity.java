/*
 * Wraps one GradeAndEditionListEntity as its only state; the getter returns null until
 * setGradeandeditionlist stores a reference.
 */
package com.jalsafen.studentapp.entity;

public class GetGradeAndEditionForBBSResEntity {
    private GradeAndEditionListEntity gradeandeditionlist;

    public GradeAndEditionListEntity getGradeandeditionlist() {
        return gradeandeditionlist;
    }

    public void setGradeandeditionlist(GradeAndEditionListEntity gradeandeditionlist) {
        this.gradeandeditionlist = gradeandeditionlist;
    }
}
