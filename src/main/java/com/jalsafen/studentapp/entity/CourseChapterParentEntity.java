/*
 * Subtype of CourseChapterMultiEntity that wraps one CourseChapterEntity, stored and returned by
 * reference and null until set.
 */
package com.jalsafen.studentapp.entity;

public class CourseChapterParentEntity extends CourseChapterMultiEntity
{
    private CourseChapterEntity coursechapterentity;

    public CourseChapterEntity getCoursechapterentity() {
        return coursechapterentity;
    }

    public void setCoursechapterentity(CourseChapterEntity coursechapterentity) {
        this.coursechapterentity = coursechapterentity;
    }
}
