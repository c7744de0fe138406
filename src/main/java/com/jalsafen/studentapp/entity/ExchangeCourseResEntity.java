/*
 * Holds the result of an exchange: an orderid string and the related CourseEntity, which stays
 * null if the source omits it.
 */
package com.jalsafen.studentapp.entity;

public class ExchangeCourseResEntity {
    private String orderid;
    private CourseEntity courseinfo;

    public String getOrderid() {
        return orderid;
    }

    public CourseEntity getCourseinfo() {
        return courseinfo;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setCourseinfo(CourseEntity courseinfo) {
        this.courseinfo = courseinfo;
    }
}
