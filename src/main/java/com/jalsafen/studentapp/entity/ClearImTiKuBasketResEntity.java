/*
 * Holds two int counters, count and totalcount, with plain getters and setters; both stay 0 until
 * set and nothing checks them.
 */
package com.jalsafen.studentapp.entity;

public class ClearImTiKuBasketResEntity {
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
