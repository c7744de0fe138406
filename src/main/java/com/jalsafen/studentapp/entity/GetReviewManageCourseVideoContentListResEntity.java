/*
 * Reply combining one CourseEntity as coursedata with a videocontentlist of CourseChapterEntity
 * items; each getter returns the stored reference or null.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetReviewManageCourseVideoContentListResEntity {
    private List<CourseChapterEntity> videocontentlist;
    private CourseEntity coursedata;

    public CourseEntity getCoursedata() {
        return coursedata;
    }

    public List<CourseChapterEntity> getVideocontentlist() {
        return videocontentlist;
    }
}
