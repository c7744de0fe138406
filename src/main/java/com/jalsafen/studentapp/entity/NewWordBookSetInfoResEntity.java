/*
 * Pairs an int removecount with a list of NewWordBookTimeEntity items in reviewtimeset, both set
 * and read through plain accessors.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class NewWordBookSetInfoResEntity {

    /**
     * A primitive int, so it reads 0 until set.
     */
    private int removecount;
    private List<NewWordBookTimeEntity> reviewtimeset;

    public int getRemovecount() {
        return removecount;
    }

    public List<NewWordBookTimeEntity> getReviewtimeset() {
        return reviewtimeset;
    }

    public void setRemovecount(int removecount) {
        this.removecount = removecount;
    }

    public void setReviewtimeset(List<NewWordBookTimeEntity> reviewtimeset) {
        this.reviewtimeset = reviewtimeset;
    }


}
