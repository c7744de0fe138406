/*
 * Has the same shape as GetGradeAndEditionForBBSResEntity: one GradeAndEditionListEntity field,
 * stored and returned by reference, null until set.
 */
package com.jalsafen.studentapp.entity;

public class GetGradeAndEditionForFinishResEntity {
    private GradeAndEditionListEntity gradeandeditionlist;

    public GradeAndEditionListEntity getGradeandeditionlist() {
        return gradeandeditionlist;
    }

    public void setGradeandeditionlist(GradeAndEditionListEntity gradeandeditionlist) {
        this.gradeandeditionlist = gradeandeditionlist;
    }
}
