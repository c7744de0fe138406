/*
 * Holds one page of a search over all courses: a CourseEntity list, a title string and a pageflag
 * string. Nothing ties the title to the list, and each field stays null until its setter runs.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

/**
 * 搜索获取所有课程返回信息
 */
public class GetAllCourseListResEntity {

    private List<CourseEntity> courselist;
    private String title;
    private String pageflag;

    public List<CourseEntity> getCourselist() {
        return courselist;
    }

    public String getPageflag() {
        return pageflag;
    }

    public String getTitle() {
        return title;
    }

    public void setCourselist(List<CourseEntity> courselist) {
        this.courselist = courselist;
    }
    public void setPageflag(String pageflag) {
        this.pageflag = pageflag;
    }
    public void setTitle(String title) {
        this.title = title;
    }
}
