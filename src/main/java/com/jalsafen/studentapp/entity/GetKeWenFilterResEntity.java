/*
 * Holds a filter title with a grade list and a semester list; the two lists are separate fields,
 * so nothing here pairs a grade with a semester.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetKeWenFilterResEntity {
    private String filtertitle;

    /**
     * Null until set, which callers must tell apart from an empty list.
     */
    private List<ChineseBookGradeEntity> gradelist;

    private List<ChineseBookSemesterEntity> semesterlist;

    public String getFiltertitle() {
        return filtertitle;
    }

    public List<ChineseBookGradeEntity> getGradelist() {
        return gradelist;
    }

    public List<ChineseBookSemesterEntity> getSemesterlist() {
        return semesterlist;
    }

    public void setFiltertitle(String filtertitle) {
        this.filtertitle = filtertitle;
    }

    public void setGradelist(List<ChineseBookGradeEntity> gradelist) {
        this.gradelist = gradelist;
    }

    public void setSemesterlist(List<ChineseBookSemesterEntity> semesterlist) {
        this.semesterlist = semesterlist;
    }
}
