/*
 * Holds two ints, count and totalcount, set separately. Nothing requires count to stay at or below
 * totalcount, and both read 0 until set.
 */
package com.jalsafen.studentapp.entity;

public class ClearBasketResEntity {

    private int count;
    private int totalcount;

    public int getCount() {
        return count;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }
}
