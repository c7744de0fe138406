/*
 * Holds a page flag and a list of CourseEntity items.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class ContentSearchResEntity {
    /**
     * pageflag starts as an empty string, not null, while courselist stays null until set.
     */
    private String pageflag="";
    private List<CourseEntity> courselist;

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
