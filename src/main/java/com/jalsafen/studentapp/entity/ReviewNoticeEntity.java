/*
 * Holds a notice title and the courseid it refers to, as two Strings with plain accessors and no
 * checks.
 */
package com.jalsafen.studentapp.entity;

public class ReviewNoticeEntity {
    private String title;
    private String courseid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }
}
