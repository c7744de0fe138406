/*
 * Wraps a single int favcount, which reads 0 until set.
 */
package com.jalsafen.studentapp.entity;

public class CancelFavBBSTopicResEntity {

    private int favcount;

    public int getFavcount() {
        return favcount;
    }

    public void setFavcount(int favcount) {
        this.favcount = favcount;
    }
}
