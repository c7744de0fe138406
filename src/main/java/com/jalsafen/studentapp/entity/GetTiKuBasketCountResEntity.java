/*
 * Holds two int counts, count and totalcount; both read 0 until set, and nothing here keeps count
 * at or below totalcount.
 */
package com.jalsafen.studentapp.entity;

public class GetTiKuBasketCountResEntity {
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
