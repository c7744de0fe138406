/*
 * Reply wrapper around coursedatalist, a list of ReviewManageCourseEntity entries, with no setter.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetReviewManageCourseListResEntity {
    private List<ReviewManageCourseEntity> coursedatalist;

    public List<ReviewManageCourseEntity> getCoursedatalist() {
        return coursedatalist;
    }
}
