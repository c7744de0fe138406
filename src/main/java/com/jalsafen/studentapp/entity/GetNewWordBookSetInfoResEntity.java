/*
 * Wraps one NewWordBookSetInfoResEntity under the reviewsetinfo field, null when absent.
 */
package com.jalsafen.studentapp.entity;

public class GetNewWordBookSetInfoResEntity {
    private NewWordBookSetInfoResEntity reviewsetinfo;

    public NewWordBookSetInfoResEntity getReviewsetinfo() {
        return reviewsetinfo;
    }
}
