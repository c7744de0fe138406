/*
 * One grade with its id, name, an int isselect flag and the list of ChineseBookSemesterEntity
 * entries under it. Together they form a two-level grade-to-semester structure.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class ChineseBookGradeEntity {

    private String gradeid;
    private String gradename;
    private int isselect;
    /**
     * getSemesters returns this same list reference, so changes made through it affect this grade.
     * It is null until set.
     */
    private List<ChineseBookSemesterEntity> semesters;

    public String getGradeid() {
        return gradeid;
    }

    public String getGradename() {
        return gradename;
    }

    public int getIsselect() {
        return isselect;
    }

    public List<ChineseBookSemesterEntity> getSemesters() {
        return semesters;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }

    public void setIsselect(int isselect) {
        this.isselect = isselect;
    }

    public void setSemesters(List<ChineseBookSemesterEntity> semesters) {
        this.semesters = semesters;
    }
}
