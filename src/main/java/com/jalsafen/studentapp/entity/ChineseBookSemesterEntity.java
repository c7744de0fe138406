/*
 * One semester entry with an id, a name and its own int isselect flag, held in
 * ChineseBookGradeEntity.semesters. This flag is separate from the grade's flag and reads 0 until
 * set.
 */
package com.jalsafen.studentapp.entity;

public class ChineseBookSemesterEntity {

    private String semesterid;
    private int isselect;
    private String semestername;

    public int getIsselect() {
        return isselect;
    }

    public String getSemesterid() {
        return semesterid;
    }

    public String getSemestername() {
        return semestername;
    }

    public void setIsselect(int isselect) {
        this.isselect = isselect;
    }

    public void setSemesterid(String semesterid) {
        this.semesterid = semesterid;
    }

    public void setSemestername(String semestername) {
        this.semestername = semestername;
    }
}
