/*
 * Pairs a CourseEntity in courseinfo with a subtitle string; getCourseinfo returns the stored
 * object itself, so changes made through it reach this entity.
 */
package com.jalsafen.studentapp.entity;

public class ReviewManageCourseEntity {
    private CourseEntity courseinfo;
    private String subtitle;

    public CourseEntity getCourseinfo() {
        return courseinfo;
    }

    public void setCourseinfo(CourseEntity courseinfo) {
        this.courseinfo = courseinfo;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
