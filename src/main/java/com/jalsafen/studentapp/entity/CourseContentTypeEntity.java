/*
 * Pairs a content-type id and display name with an int selected marker, in a plain getter/setter
 * bean with no logic.
 */
package com.jalsafen.studentapp.entity;

public class CourseContentTypeEntity {

    private String coursecontenttypeid;
    private String coursecontenttypename;
    /**
     * This is a plain int that reads 0 until set. Nothing here limits it to 0 or 1, or keeps only
     * one entry selected across a list.
     */
    private int selected;

    public String getCoursecontenttypeid() {
        return coursecontenttypeid;
    }

    public void setCoursecontenttypeid(String coursecontenttypeid) {
        this.coursecontenttypeid = coursecontenttypeid;
    }

    public String getCoursecontenttypename() {
        return coursecontenttypename;
    }

    public void setCoursecontenttypename(String coursecontenttypename) {
        this.coursecontenttypename = coursecontenttypename;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
