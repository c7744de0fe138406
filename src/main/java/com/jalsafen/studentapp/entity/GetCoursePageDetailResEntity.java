/*
 * Combines a CourseInfoEntity with a list of CoursePageDetailModuleEntity items for a course page
 * detail result.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//获取课程简介结果
public class GetCoursePageDetailResEntity {

    private CourseInfoEntity courseinfo;

    /**
     * The module list is returned as the same reference that was set, and is null until
     * setDetailmodule runs.
     */
    private List<CoursePageDetailModuleEntity> detailmodule;

    public CourseInfoEntity getCourseinfo() {
        return courseinfo;
    }

    public void setCourseinfo(CourseInfoEntity courseinfo) {
        this.courseinfo = courseinfo;
    }

    public List<CoursePageDetailModuleEntity> getDetailmodule() {
        return detailmodule;
    }

    public void setDetailmodule(List<CoursePageDetailModuleEntity> detailmodule) {
        this.detailmodule = detailmodule;
    }
}
