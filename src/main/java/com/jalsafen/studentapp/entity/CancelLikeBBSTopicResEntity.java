/*
 * Wraps a single int digcount, which reads 0 until set.
 */
package com.jalsafen.studentapp.entity;

public class CancelLikeBBSTopicResEntity {

    private int digcount;

    public int getDigcount() {
        return digcount;
    }

    public void setDigcount(int digcount) {
        this.digcount = digcount;
    }
}
