/*
 * Holds a list of course entries and a page flag string; the setter keeps the caller's list
 * reference, so later edits to it show through the getter.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 获取用户课程列表
 */
public class GetMineCourseListResEntity {
    private List<CourseEntity> courselist;

    private String pageflag;

    public List<CourseEntity> getCourselist() {
        return courselist;
    }

    public String getPageflag() {
        return pageflag;
    }

    public void setCourselist(List<CourseEntity> courselist) {
        this.courselist = courselist;
    }

    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }
}
