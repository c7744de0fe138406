/*
 * Holds two int counters, count and totalcount, with plain accessors; both start at 0, so an unset
 * value can't be told apart from a real zero.
 */
package com.jalsafen.studentapp.entity;

public class AddImTiKuBasketResEntity {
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
