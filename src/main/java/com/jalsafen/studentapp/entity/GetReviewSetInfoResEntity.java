/*
 * Reply wrapper holding one ZenveVelSetInfoEntity as reviewsetinfo.
 */
package com.jalsafen.studentapp.entity;

public class GetReviewSetInfoResEntity {
    private ZenveVelSetInfoEntity reviewsetinfo;

    public ZenveVelSetInfoEntity getReviewsetinfo() {
        return reviewsetinfo;
    }
}
