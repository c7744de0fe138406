/*
 * Wraps one MarketCourseInfoEntity, null until set and returned as the same reference the setter
 * received.
 */
package com.jalsafen.studentapp.entity;

public class GetMarketCourseInfoResEntity {
    private MarketCourseInfoEntity courseinfo;

    public MarketCourseInfoEntity getCourseinfo() {
        return courseinfo;
    }

    public void setCourseinfo(MarketCourseInfoEntity courseinfo) {
        this.courseinfo = courseinfo;
    }
}
