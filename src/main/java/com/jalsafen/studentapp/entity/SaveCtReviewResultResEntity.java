/*
 * Holds two int counts, reviewerrorcount and reviewrightcount, with plain accessors; both read 0
 * until set.
 */
package com.jalsafen.studentapp.entity;

public class SaveCtReviewResultResEntity {

    /**
     * reviewerrorcount : 1
     * reviewrightcount : 0
     */

    private int reviewerrorcount;
    /**
     * No total is stored, so a caller sums the two counts itself: 1 error and 0 right gives 1.
     */
    private int reviewrightcount;

    public int getReviewerrorcount() {
        return reviewerrorcount;
    }

    public void setReviewerrorcount(int reviewerrorcount) {
        this.reviewerrorcount = reviewerrorcount;
    }

    public int getReviewrightcount() {
        return reviewrightcount;
    }

    public void setReviewrightcount(int reviewrightcount) {
        this.reviewrightcount = reviewrightcount;
    }
}
