/*
 * Wraps a list of CourseReviewEntity items; getReviewlist returns the stored reference, or null
 * before setReviewlist is called.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

//课程复习卡-复习计划列表结果
public class GetCourseReviewListResEntity {

    private List<CourseReviewEntity> reviewlist;

    public List<CourseReviewEntity> getReviewlist() {
        return reviewlist;
    }

    public void setReviewlist(List<CourseReviewEntity> reviewlist) {
        this.reviewlist = reviewlist;
    }

}
