/*
 * Subtype of CourseChapterMultiEntity that adds one CourseSubChapterEntity reference, stored and
 * returned as is and null until set.
 */
package com.jalsafen.studentapp.entity;

public class CourseChapterChildEntity extends CourseChapterMultiEntity
{
    private CourseSubChapterEntity coursesubchapterentity;

    public CourseSubChapterEntity getCoursesubchapterentity() {
        return coursesubchapterentity;
    }

    public void setCoursesubchapterentity(CourseSubChapterEntity coursesubchapterentity) {
        this.coursesubchapterentity = coursesubchapterentity;
    }
}
