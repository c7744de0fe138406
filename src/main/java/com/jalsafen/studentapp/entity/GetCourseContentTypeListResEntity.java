/*
 * Wraps a list of CourseContentTypeEntity items, with one getter and one setter that share the
 * same list reference.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//获取课程内容分类列表结果
public class GetCourseContentTypeListResEntity {

    private List<CourseContentTypeEntity> coursecontenttypelist;

    public List<CourseContentTypeEntity> getCoursecontenttypelist() {
        return coursecontenttypelist;
    }

    public void setCoursecontenttypelist(List<CourseContentTypeEntity> coursecontenttypelist) {
        this.coursecontenttypelist = coursecontenttypelist;
    }

}
