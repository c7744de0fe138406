package com.jalsafen.studentapp.entity;

/**
 * Common base of CourseChapterParentEntity and CourseChapterChildEntity in the chapter lists. The
 * title is the sticky-header text: neighbouring rows with the same title share one header.
 */
public class CourseChapterMultiEntity {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
