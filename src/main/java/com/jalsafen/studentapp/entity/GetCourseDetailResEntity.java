/*
 * Combines a CourseEntity with a MatchLiveCourseInfoEntity for a course detail result, each
 * reachable through its own getter and setter.
 */
package com.jalsafen.studentapp.entity;

//获取课程简介结果
public class GetCourseDetailResEntity {

    //课程基本信息
    private CourseEntity courseinfo;
    /**
     * Null until setMatchlivecouresinfo is called, independent of whether courseinfo is set.
     */
    private MatchLiveCourseInfoEntity matchlivecouresinfo;

    public CourseEntity getCourseinfo() {
        return courseinfo;
    }

    public void setCourseinfo(CourseEntity courseinfo) {
        this.courseinfo = courseinfo;
    }

    public MatchLiveCourseInfoEntity getMatchlivecouresinfo() {
        return matchlivecouresinfo;
    }

    public void setMatchlivecouresinfo(MatchLiveCourseInfoEntity matchlivecouresinfo) {
        this.matchlivecouresinfo = matchlivecouresinfo;
    }
}
